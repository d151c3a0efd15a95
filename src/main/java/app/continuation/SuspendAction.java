/*
 * Holds the locals of a suspended CoroutineStates.runAction call, the source scope and request
 * batch, so that invokeSuspend can re-enter runAction with this object when the coroutine resumes.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import requests.RequestBatch;

public final class SuspendAction extends ContinuationImpl {
    public Function2 sourceScope;
    public RequestBatch requests;
    public Object result;
    public int label;

    public SuspendAction(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return CoroutineStates.runAction(null, null, null, this);
    }
}
