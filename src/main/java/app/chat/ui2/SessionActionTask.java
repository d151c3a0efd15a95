/*
 * Runs one of four actions for a ChatEntry: launching a NotifyPermissionSuspend coroutine, asking
 * for confirmation before doing that, or switching ApiClient's active setting on or off.
 */
package app.chat.ui2;

import app.constants2.ConstantRegistry;
import app.model.ApiClient;
import app.model.ChatEntry;
import app.player.ResourceResolver;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import kotlin.jvm.functions.Function0;
import resource.StringResource;
import kotlin.Unit;

public final class SessionActionTask implements Function0 {
    public final int kind;
    public final ChatEntry context;

    /**
     * Kinds 0 to 2 each have their own branch; any other value sets the entry inactive.
     */
    public SessionActionTask(int kind, ChatEntry context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        ChatEntry chat = this.context;
        switch (kind) {
            case 0:
                { AppDispatchers.launch(new NotifyPermissionSuspend(chat, null));
                    return unit; }
            case 1:
                // Asks for confirmation first; confirming runs case 0.
                { DialogController dialog = DialogController.primary;
                    StringResource title = ConstantRegistry.confirmTitle;
                    AppDispatchers theme = AppDispatchers.INSTANCE;
                    // The title and message are resolved from ConstantRegistry through
                    // ResourceResolver before the dialog is shown.
                    DialogController.showConfirmation(dialog, ResourceResolver.resolve(title), ResourceResolver.resolve(ConstantRegistry.confirmMessage), null, new SessionActionTask(0, chat), null, null, null, false, null, 500);
                    return unit; }
            case 2:
                { ApiClient instance = ApiClient.instance;
                    // Kind 2 makes the entry active; the default branch below makes the same call
                    // with false.
                    ApiClient.setActive(chat, true);
                    return unit; }
            default:
                { ApiClient instance = ApiClient.instance;
                    ApiClient.setActive(chat, false);
                    return unit; }
        }
    }
}
