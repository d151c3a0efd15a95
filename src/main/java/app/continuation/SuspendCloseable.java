/*
 * Keeps the state of a suspended UriUtils.useCloseable call, including the Closeable it works on.
 * On resumption, invokeSuspend stores the result, sets the resume flag and calls useCloseable
 * again with this continuation.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.callbacks.UriUtils;
import kotlin.coroutines.Continuation;

import java.io.Closeable;

public final class SuspendCloseable extends ContinuationImpl {
    public Closeable closeable;
    public Object result;
    public int label;
    public SuspendCloseable(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return UriUtils.useCloseable(null,null, null, this);
    }
}
