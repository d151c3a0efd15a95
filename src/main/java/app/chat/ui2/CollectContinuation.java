/*
 * Resume frame for a3_2.f that records the resumed value and re-enters f with itself as the
 * continuation.
 */
package app.chat.ui2;

import A0.a3_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final a3_2 owner;

    public CollectContinuation(a3_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE keeps the low 31 bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
