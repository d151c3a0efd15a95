/*
 * Continuation state for a suspended call into runPendingActions: resuming stores the result, sets
 * the sign bit of the resume flags and re-enters that call with this object.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class SuspendedCallState extends ContinuationImpl {
    public AwaitPointerEventScope state;
    public Object result;
    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return ActionQueueHelper.runPendingActions(null, this);
    }

    public SuspendedCallState(Continuation continuation) {
        super(continuation);
    }
}
