/*
 * Continuation for owner.decode: on resume it stores the result, sets the top bit of label and
 * calls decode again with null and itself.
 */
package image.decode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProducerController owner;

    public DecodeContinuation(ProducerController controller, ContinuationImpl continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label and only sets the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.decode(null, this);
    }
}
