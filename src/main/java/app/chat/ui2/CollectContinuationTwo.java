/*
 * A second resume frame for a3_2.f, separate from CollectContinuation, that stores the resumed
 * value and calls f again with itself.
 */
package app.chat.ui2;

import A0.a3_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final a3_2 owner;

    public CollectContinuationTwo(a3_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
