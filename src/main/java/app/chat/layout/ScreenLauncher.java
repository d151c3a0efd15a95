/*
 * When invoked, opens a confirmation through DialogController.primary. Its title and button label
 * come from string resources, and its message describes the account at the stored index. The
 * confirm action is a ValueForwarder holding the captured function, chat and group member, so the
 * function is handed on here rather than called.
 */
package app.chat.layout;

import app.chat.ui.ValueForwarder;
import app.constants2.ConstantRegistry;
import app.model.Account;
import app.model.ChatInfo;
import app.model.GroupMember;
import app.player.ResourceResolver;
import app.server.ComposeWidgets;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import resource.StringResource;
import kotlin.Unit;

public final class ScreenLauncher implements Function0 {

    public final Account config;
    public final ChatInfo event;
    public final int index;
    public final GroupMember host;
    public final Function2 content;

    /**
     * Parameters arrive as account, index, function, chat, member, an order the fields do not
     * follow.
     */
    public ScreenLauncher(Account account, int i, Function2 suspendFunction2, ChatInfo chatInfo, GroupMember groupMember) {
        this.config = account;
        this.index = i;
        this.content = suspendFunction2;
        this.event = chatInfo;
        this.host = groupMember;
    }

    @Override
    public final Object invoke() {
        DialogController companion = DialogController.primary;
        StringResource stringResource = ConstantRegistry.titleRes;
        Object obj = AppDispatchers.INSTANCE;
        // Resource strings are resolved each time the callback runs, not when it is built.
        String resolve = ResourceResolver.resolve(stringResource);
        // The message text is ComposeWidgets.describeAccount for the stored account and index.
        String describeAccount = ComposeWidgets.describeAccount(this.config, this.index);
        String resolve2 = ResourceResolver.resolve(ConstantRegistry.confirmLabelRes);
        // The function, chat and member are given to ValueForwarder with code 1; none of them is
        // invoked here.
        ValueForwarder valueForwarder = new ValueForwarder(this.content, this.event, this.host, 1);
        // 496 marks the trailing parameters that take their defaults
        DialogController.showConfirmation(companion, resolve, describeAccount, resolve2, valueForwarder, null, null, null, false, null, 496);
        return Unit.INSTANCE;
    }
}
