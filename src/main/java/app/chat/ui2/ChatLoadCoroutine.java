/*
 * Continuation state for RetryScheduler.loadChat: on resume it stores the result, sets the sign
 * bit of labelBits and calls loadChat again with null arguments and itself as the continuation;
 * chat, request and text are not set in this class.
 */
package app.chat.ui2;

import app.model.AccountRepository;

import app.model.Album;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatLoadCoroutine extends ContinuationImpl {
    public Album chat;
    public int labelBits;
    public AccountRepository request;
    public Object result;
    public String text;

    public ChatLoadCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return RetryScheduler.loadChat(null, null, null, this);
    }
}
