/*
 * Continuation for owner.fetch: its state, cache and key fields hold values across a suspension.
 * On resume it stores the result, sets the top bit of label and calls fetch again with itself.
 */
package image.decode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coil.memory.MemoryCache;

public final class FetchContinuation extends ContinuationImpl {
    public ProducerController state;
    public MemoryCache cache;
    public Object key;
    public Object result;
    public int label;
    public final ProducerController owner;

    public FetchContinuation(ProducerController controller, ContinuationImpl continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
