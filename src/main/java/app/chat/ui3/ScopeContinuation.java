/*
 * Saved state for a suspended AppHelpers.checkUrlAndReport call, keeping a MutableState across the
 * suspension.
 */
package app.chat.ui3;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for AppHelpers.checkUrlAndReport.
 */
public final class ScopeContinuation extends ContinuationImpl {

    public MutableState store;
    public Object result;
    public int label;

    public ScopeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit in label flags the re-entry as a resume; null arguments are passed along
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        value = AppHelpers.checkUrlAndReport(null, null, this);
        return value;
    }
}
