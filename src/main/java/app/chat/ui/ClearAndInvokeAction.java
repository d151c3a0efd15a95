/*
 * Lets a no-argument callback clear a pending state and then pass the stored chat and message to a
 * two-argument confirm handler. The caller supplies the state, handler, chat, item and a mode when
 * building it.
 */
package app.chat.ui;

import app.model.ChatInfo;
import app.model.MessageItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ClearAndInvokeAction implements Function0 {
    public final int mode;
    public final Function2 onConfirm;
    public final MutableState pendingState;
    public final MessageItem member;
    public final ChatInfo session;

    public ClearAndInvokeAction(MutableState mutableState, Function2 function2, ChatInfo chatInfo, MessageItem messageItem, int i) {
        this.mode = i;
        this.pendingState = mutableState;
        this.onConfirm = function2;
        this.session = chatInfo;
        this.member = messageItem;
    }

    @Override
    public final Object invoke() {
        // Each mode value takes the same path. pendingState is set to null before onConfirm runs,
        // so it is already null if onConfirm reads it or throws. onConfirm always receives session
        // first and member second.
        switch (this.mode) {
            case 0:
                this.pendingState.setValue(null);
                this.onConfirm.invoke(this.session, this.member);
                return Unit.INSTANCE;
            default:
                this.pendingState.setValue(null);
                this.onConfirm.invoke(this.session, this.member);
                return Unit.INSTANCE;
        }
    }
}
