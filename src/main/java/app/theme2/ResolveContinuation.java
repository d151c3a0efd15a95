/*
 * Saves the suspended state of BundledEmojiLoader.load, including a typedArray slot that is kept
 * across suspension. When resumed, it stores the incoming result and calls load again with a null
 * first argument.
 */
package app.theme2;

import android.content.res.TypedArray;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public final BundledEmojiLoader owner;
    public TypedArray typedArray;
    public Object result;
    public int state;

    public ResolveContinuation(BundledEmojiLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended state machine.
        this.state = this.state | 0x80000000;
        // Passing this object is how load finds its saved state; the null argument is what load
        // receives on every resumption.
        return owner.load(null, this);
    }
}
