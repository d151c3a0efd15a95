/*
 * Continuation state for ChatInputBar.hideSheet: on resume it stores the result, sets the sign bit
 * of labelBits and calls hideSheet again with a null first argument and itself as the
 * continuation.
 */
package app.chat.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatSelectionLoader extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public kotlinx.coroutines.flow.MutableStateFlow selection;

    public ChatSelectionLoader(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ChatInputBar.hideSheet(null, this);
    }
}
