package app.chat.ui2;

import app.settings.ui.SettingsScreenLambda;

/**
 * Continuation state for a suspended timestamp refresh.
 */
public final class SuspendedLoadState extends E8.c_2 {
    public int labelBits;
    public Object result;
    public F0.Z_2 state;

    public SuspendedLoadState(C8.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call so the callee continues from its saved
        // label instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return SettingsScreenLambda.refreshTimestamp(null, this);
    }
}
