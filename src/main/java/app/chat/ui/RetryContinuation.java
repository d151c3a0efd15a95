/*
 * Holds the continuation state for the suspending ListStateUtils.applyPending. On resume it stores
 * the result, sets the top bit of label, and calls applyPending again with null for every argument
 * and itself as the continuation. The L$ fields hold the values kept across suspension.
 */
package app.chat.ui;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Long L$2;
    public List L$3;
    public int label;
    public Object result;

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ListStateUtils.applyPending(null, null, null, null, null, null, this);
    }
}
