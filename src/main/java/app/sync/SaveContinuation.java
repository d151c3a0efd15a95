/*
 * Keeps the resume state for Fetcher.fetch. On resume it records the result, marks label with its
 * sign bit and re-enters fetch with itself as the continuation.
 */
package app.sync;

import app.compose.Fetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Fetcher owner;

    public SaveContinuation(Fetcher fetcher, Continuation continuation) {
        super(continuation);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so the lower bits of label survive; for example, 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
