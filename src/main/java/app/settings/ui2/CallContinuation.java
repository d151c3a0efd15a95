/*
 * Holds the suspended state of CallSupport.call: five saved values, the resumed result and a
 * label. On resume it calls call again with null arguments and itself.
 */
package app.settings.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public Object p1;
    public Object p2;
    public Object p3;
    public Object p4;
    public Object p5;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Setting the sign bit tells call to resume from this object rather than start fresh.
        this.label |= -2147483648;
        return CallSupport.call(null, null, null, false, null, null, null, this);
    }

    public CallContinuation(Continuation var1) {
        super(var1);
    }
}
