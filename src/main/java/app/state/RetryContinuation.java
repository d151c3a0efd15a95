/*
 * Saved state of a suspended Fetcher.fetch call, tied to the Fetcher that owns it.
 */
package app.state;

import app.compose.Fetcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for Fetcher.fetch.
 */
public final class RetryContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final Fetcher owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks a resume; fetch is re-entered on the same owner with
        // a null argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        value = this.owner.fetch(null, this);
        return value;
    }

    public RetryContinuation(Fetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
