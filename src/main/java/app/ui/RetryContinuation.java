/*
 * A continuation for Fetcher.fetch. When resumed, it records the result, sets the top bit of label
 * while keeping its lower bits, and calls fetch again with a null first argument and itself,
 * returning whatever fetch returns.
 */
package app.ui;

import app.compose.Fetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Fetcher this$0;

    public RetryContinuation(Fetcher fetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
