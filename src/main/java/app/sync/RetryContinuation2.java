/*
 * Holds the suspended state of Fetcher.fetch. On resume it stores the result, sets the sign bit of
 * label and calls fetch again, passing itself as the continuation.
 */
package app.sync;

import app.compose.Fetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Fetcher owner;

    public RetryContinuation2(Fetcher fetcher, Continuation continuation) {
        super(continuation);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR with Integer.MIN_VALUE sets only the top bit and keeps the lower bits of label;
        // for example, 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
