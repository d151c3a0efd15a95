/*
 * Keeps the suspended state of ContinuationSource.execute. When resumed it stores the result, sets
 * the top bit of label to mark the call as a resumption, and re-enters execute with this object.
 */
package app.chat.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationSource this$0;

    public ContinuationWrapper(ContinuationSource continuationSource, Continuation continuation) {
        super(continuation);
        this.this$0 = continuationSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(0, this);
    }
}
