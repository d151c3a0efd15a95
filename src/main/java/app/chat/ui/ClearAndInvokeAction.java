package app.chat.ui;

import app.model.ChatInfo;
import app.model.MessageItem;

/**
 * Both modes do the same: clear pending, then confirm.
 */
public final class ClearAndInvokeAction implements M8.Function0 {
    public final int mode;
    public final M8.Function2 onConfirm;
    public final F0.MutableState pendingState;
    public final MessageItem member;
    public final ChatInfo session;

    public ClearAndInvokeAction(F0.MutableState mutableState, M8.Function2 function2, ChatInfo chatInfo, MessageItem messageItem, int i) {
        this.mode = i;
        this.pendingState = mutableState;
        this.onConfirm = function2;
        this.session = chatInfo;
        this.member = messageItem;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Pending is cleared before the callback so a reentrant confirm sees no stale
                // value.
                this.pendingState.setValue(null);
                this.onConfirm.invoke(this.session, this.member);
                return x8.Unit.a;
            default:
                this.pendingState.setValue(null);
                this.onConfirm.invoke(this.session, this.member);
                return x8.Unit.a;
        }
    }
}
