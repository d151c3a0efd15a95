/*
 * Captures an account, a position, a chat, a message item, six callbacks and a change mask, so
 * that a later call with a Composer can draw one chat item through ComposeWidgets.renderChatItem.
 * All fields are set once in the constructor and passed on unchanged and in the same order, so
 * each call repeats exactly the arguments that were recorded.
 */
package app.chat.layout;

import app.model.Account;
import app.model.ChatInfo;
import app.model.MessageItem;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtil;
import app.server.ComposeWidgets;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CompositeHandler implements Function2 {

    public final Account host;
    public final int index;
    public final ChatInfo event;
    public final MessageItem state;
    public final Function1 onPrimary;
    public final Function2 onPrimaryBody;
    public final Function1 onSecondary;
    public final Function2 onSecondaryBody;
    public final Function1 onTertiary;
    public final Function1 onQuaternary;
    /**
     * Bit mask handed back to the renderer on each call after its lowest bit is set.
     */
    public final int changedFlags;

    public CompositeHandler(Account account, int i, ChatInfo chatInfo, MessageItem messageItem, Function1 function1, Function2 suspendFunction2, Function1 function12, Function2 suspendFunction22, Function1 function13, Function1 function14, int i2) {
        this.host = account;
        this.index = i;
        this.event = chatInfo;
        this.state = messageItem;
        this.onPrimary = function1;
        this.onPrimaryBody = suspendFunction2;
        this.onSecondary = function12;
        this.onSecondaryBody = suspendFunction22;
        this.onTertiary = function13;
        this.onQuaternary = function14;
        this.changedFlags = i2;
    }

    /**
     * The second argument must be an Integer. It is unboxed only for that type check, so a
     * non-Integer fails with ClassCastException before anything is drawn, and the saved mask is
     * used in its place.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Example: a stored mask of 6 becomes 7 before it goes through
        // ComposeUtil.updateChangedFlags.
        int updateChangedFlags = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
        ComposeWidgets.renderChatItem(this.host, this.index, this.event, this.state, this.onPrimary, this.onPrimaryBody, this.onSecondary, this.onSecondaryBody, this.onTertiary, this.onQuaternary, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
