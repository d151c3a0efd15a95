/*
 * Continuation frame for ListStateUtils.sendMessage that keeps the state, message and text across
 * suspension. On resume it stores the result, sets the sign bit of label and calls sendMessage
 * again. In that call this frame is the only argument that is not null or false.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public MutableState state;
    public ComposeMessage message;
    public String text;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ListStateUtils.sendMessage(null, this, null, null, null, null, null, null, null, null, null, null, false);
    }

    public SuspendingCall(Continuation continuation) {
        super(continuation);
    }
}
