/*
 * A suspension frame that keeps stateRef, request and timestamp across a suspend point. On resume
 * it stores the result, marks the frame and calls the helper again with this frame.
 */
package app.chat.ui;

import app.model.Contact;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class ResumableCall extends ContinuationImpl {
    public MutableState stateRef;
    public Contact request;
    public Long timestamp;
    public Object result;
    public int stateFlags;

    public ResumableCall(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit signals that the frame is resuming rather than starting fresh; the
        // other bits are kept.
        this.stateFlags |= Integer.MIN_VALUE;
        return android.support.v4.media.session.b_2.C1(null, null, null, false, this);
    }
}
