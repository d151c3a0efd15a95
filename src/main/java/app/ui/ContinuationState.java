/*
 * Keeps the pointer scope, last result and label of a suspended ActionQueueHelper.process call. On
 * resumption it stores the incoming result, flags the label and reenters process with a null first
 * argument and itself as the continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class ContinuationState extends ContinuationImpl {
    public AwaitPointerEventScope scope;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // the sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return ActionQueueHelper.process(null, this);
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}
