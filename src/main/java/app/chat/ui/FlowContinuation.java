/*
 * Holds the resumption state for a suspending call on an A0.u_2 owner. When resumed, invokeSuspend
 * stores the result, sets the sign bit of label, and calls owner.f again with null and this
 * continuation, which carries that state back in.
 */
package app.chat.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class FlowContinuation extends ContinuationImpl {
    public final A0.u_2 owner;
    public Object result;
    public int label;

    public FlowContinuation(A0.u_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and leaves the lower bits of label, which hold the resume point, unchanged.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
