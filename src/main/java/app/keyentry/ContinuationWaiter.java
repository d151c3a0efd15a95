/*
 * Continuation state for a suspending call to FileResolver.resolve. When resumed, it stores the
 * result, sets the sign bit of label, and calls resolve again with itself.
 */
package app.keyentry;

import app.model.AppSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import files.FileResolver;

public final class ContinuationWaiter extends ContinuationImpl {
    public AppSettings settings;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, so resolve can tell a resumption apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return FileResolver.resolve(null, this);
    }

    public ContinuationWaiter(Continuation continuation) {
        super(continuation);
    }
}
