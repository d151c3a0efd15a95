/*
 * Holds the resume value, a label and three MutableState slots for SyncUiHelpers.applyChange. None
 * of the three state fields is set in this class.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

// Continuation for SyncUiHelpers.applyChange; stores the result and flags the label for resumption.
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MutableState sourceState;
    public MutableState pendingState;
    public MutableState targetState;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, so a label of 1 becomes 0x80000001 and its
        // low bits are kept.
        label |= Integer.MIN_VALUE;
        return SyncUiHelpers.applyChange(null, null, 0.0F, null, null, null, this);
    }
}
