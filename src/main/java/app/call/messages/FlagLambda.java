/*
 * Captures the arguments of ComposeWidgets.flagButton so the call can be replayed as a Function2
 * taking a Composer and a changed value. The constructor stores its boolean in field arg2 and its
 * float in field arg0, and invoke reads them back in that crossed order. flagButton therefore
 * receives the boolean, the callback and then the float, exactly as the constructor got them.
 */
package app.call.messages;

import app.server.ComposeWidgets;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FlagLambda implements Function2 {
    public final float arg0;
    public final Function0 arg1;
    public final boolean arg2;
    public final CallSession owner;
    public final int changedBits;

    public FlagLambda(CallSession owner, boolean arg0, Function0 arg1, float arg2, int changedBits) {
        this.owner = owner;
        this.arg2 = arg0;
        this.arg1 = arg1;
        this.arg0 = arg2;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        Composer local2 = (Composer) composer;
        ((Integer) $changed).getClass();
        // The incoming changed value is only cast. The stored changedBits, with the lowest bit
        // set, are used instead.
        final int flags = F0.b_2.C(changedBits | 1);
        CallSession owner = this.owner;
        boolean arg0 = this.arg2;
        Function0 arg1 = this.arg1;
        float arg2 = this.arg0;
        ComposeWidgets.flagButton(owner, arg0, arg1, arg2, local2, flags);
        return x8.C_2.a;
    }
}
