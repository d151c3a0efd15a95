/*
 * Continuation state for SettingsScreenLambda.refreshTimestamp: on resume it stores the result,
 * sets the sign bit of labelBits and calls refreshTimestamp again with a null first argument and
 * itself as the continuation; state is not set in this class.
 */
package app.chat.ui2;

import app.settings.ui.SettingsScreenLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class SuspendedLoadState extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public MutableState state;

    public SuspendedLoadState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SettingsScreenLambda.refreshTimestamp(null, this);
    }
}
