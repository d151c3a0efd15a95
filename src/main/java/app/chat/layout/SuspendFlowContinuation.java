/*
 * Holds the suspended state of UriUtils.resolve: the resumed value is stored, and resolve is
 * re-entered with this continuation so the call can continue from where it stopped.
 */
package app.chat.layout;

import app.callbacks.UriUtils;
import app.model.CIFile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFlowContinuation extends ContinuationImpl {
    public CIFile account;
    public Object result;
    public int label;

    public SuspendFlowContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label before re-entering resolve, which resolve can test to tell a
        // resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is passed on every resume; resolve works from the state held in
        // this continuation.
        return UriUtils.resolve(null, this);
    }
}
