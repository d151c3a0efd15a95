/*
 * Saved state of a suspended ListStateUtils.fetch call. On resume it stores the result, sets the
 * sign bit of label, and calls fetch again with itself, passing nulls and 0L for the regular
 * arguments.
 */
package app.chat.ui;

import app.model.AppSettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public AppSettings sessionRef;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ListStateUtils.fetch(null, null, null, null, 0L, this);
    }
}
