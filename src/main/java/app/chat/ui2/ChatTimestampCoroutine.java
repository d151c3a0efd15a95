package app.chat.ui2;

/**
 * Continuation state for loading a timestamp.
 */
public final class ChatTimestampCoroutine extends E8.c_2 {
    public Object payload;
    public int labelBits;
    public Long timestamp;
    public Object result;

    public ChatTimestampCoroutine(C8.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals a resumed call to the loader.
        this.labelBits |= Integer.MIN_VALUE;
        return RetryScheduler.loadTimestamp(null, null, 0L, false, this);
    }
}
