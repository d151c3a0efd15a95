/*
 * No-argument callback that sets a Boolean MutableState to false and then passes the group info of
 * a group chat item to a callback. Both variants run the same steps.
 */
package app.chat.ui;

import app.model.ChatInfo;
import app.model.GroupInfo;
import app.model.GroupChat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ResetFlagAction implements Function0 {
    public final int variant;
    public final MutableState flag;
    public final Function1 callback;
    public final ChatInfo item;

    public ResetFlagAction(MutableState flag, Function1 callback, ChatInfo item, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.callback = callback;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GroupInfo groupInfo;
        GroupInfo groupInfo2;
        switch (this.variant) {
            case 0:
                // The flag is set to false before the cast and the callback. It stays false even
                // if the item is not a GroupChat and the cast throws ClassCastException, or if the
                // callback throws.
                this.flag.setValue(Boolean.FALSE);
                Function1 function1 = this.callback;
                groupInfo = ((GroupChat) this.item).getGroupInfo();
                function1.invoke(groupInfo);
                break;
            default:
                this.flag.setValue(Boolean.FALSE);
                Function1 function12 = this.callback;
                groupInfo2 = ((GroupChat) this.item).getGroupInfo();
                function12.invoke(groupInfo2);
                break;
        }
        return Unit.INSTANCE;
    }
}
