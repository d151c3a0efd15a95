/*
 * Continuation state for RetryScheduler.loadTimestamp: on resume it stores the result, sets the
 * sign bit of labelBits and calls loadTimestamp again with null, null, 0L and false as the other
 * arguments and itself as the continuation.
 */
package app.chat.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatTimestampCoroutine extends ContinuationImpl {
    public Object payload;
    public int labelBits;
    public Long timestamp;
    public Object result;

    public ChatTimestampCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return RetryScheduler.loadTimestamp(null, null, 0L, false, this);
    }
}
