package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallState extends ContinuationImpl {
    public k1.F_2 state;
    public Object result;
    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells runPendingActions that it is being resumed, not called fresh.
        this.resumeFlags |= Integer.MIN_VALUE;
        return ActionQueueHelper.runPendingActions(null, this);
    }

    public SuspendedCallState(Continuation continuation) {
        super(continuation);
    }
}
