package app.chat.layout;

import app.callbacks.UriUtils;
import app.model.ReactionEvent;

/**
 * Continuation for UriUtils.resolve; it stores the resumed value, then calls back into resolve
 * with itself.
 */
public final class SuspendFlowContinuation extends E8.c_2 {
    public ReactionEvent account;
    public Object result;
    public int label;

    public SuspendFlowContinuation(C8.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label tells resolve it is being resumed rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return UriUtils.resolve(null, this);
    }
}
