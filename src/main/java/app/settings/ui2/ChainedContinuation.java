/*
 * Continuation for a suspending call on ChainOwner: each resume records the result, flags the
 * label and re-enters owner.resume with itself.
 */
package app.settings.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChainOwner owner;


    public ChainedContinuation(ChainOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return this.owner.resume(null, this);
    }
}
