/*
 * Saved state for a suspended AppHelpers.loadAndSync call; resuming it re-enters that function
 * with this object as its continuation.
 */
package app.chat.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for AppHelpers.loadAndSync.
 */
public final class BooleanContinuation extends ContinuationImpl {

    public boolean flag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit of label marks the call as a resume rather than a fresh call.
        label |= 0x80000000;

        value = AppHelpers.loadAndSync(false, this);
        return value;
    }

    public BooleanContinuation(Continuation completion) {
        super(completion);
    }
}
