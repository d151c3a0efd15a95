/*
 * Holds the resumption state for SettingsStore.loadSettings. When resumed, invokeSuspend records
 * the result, marks label, and calls loadSettings again with two nulls and this continuation, so
 * the method sees the saved result and label.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class LoadSettingsContinuation extends ContinuationImpl {
    /**
     * Not assigned in this class; whatever code uses this continuation sets it.
     */
    public MutableState state;
    public Object result;
    public int label;

    public LoadSettingsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the low bits, which hold the resume point.
        this.label |= IntCompanionObject.MIN_VALUE;
        return SettingsStore.loadSettings(null, null, this);
    }
}
