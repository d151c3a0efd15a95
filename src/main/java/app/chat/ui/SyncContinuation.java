/*
 * Continuation frame for SettingsStore.sync that holds the source and target states across
 * suspension. Resuming records the result, sets the sign bit of label and calls sync again with
 * nulls plus this frame.
 */
package app.chat.ui;

import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public State sourceState;
    public State targetState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SettingsStore.sync(null, null, null, null, this);
    }

    public SyncContinuation(Continuation continuation) {
        super(continuation);
    }
}
