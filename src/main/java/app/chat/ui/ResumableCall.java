package app.chat.ui;

import app.model.Contact;

/**
 * Resumable frame keeping state, request and timestamp across suspensions.
 */
public final class ResumableCall extends E8.c_2 {
    public F0.Z_2 stateRef;
    public Contact request;
    public Long timestamp;
    public Object result;
    public int stateFlags;

    public ResumableCall(C8.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed frame for the callee to reuse.
        this.stateFlags |= Integer.MIN_VALUE;
        return android.support.v4.media.session.b_2.C1(null, null, null, false, this);
    }
}
