/*
 * Resume frame for A0.u_2.a that stores the resumed value in result, flags label and calls a again
 * with itself.
 */
package app.chat.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final A0.u_2 owner;

    public ContinuationWrapper(A0.u_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
