/*
 * Takes a String, fires haptic feedback, transforms the text and passes the result to onResult.
 * create puts the string into input on a fresh instance. invoke builds that instance and runs it
 * at once. invokeSuspend returns Boolean.FALSE rather than Unit, so every caller awaiting this
 * body receives false.
 */
package app.wallet;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrimAndSubmitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HapticFeedback validator;
    public final Function1 onResult;
    /**
     * Set only in create, and read as a String in invokeSuspend, so each run works on the string
     * of its own instance.
     */
    public Object input;

    public TrimAndSubmitContinuation(HapticFeedback validator, Function1 onResult, Continuation completion) {
        super(2, completion);
        this.validator = validator;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TrimAndSubmitContinuation continuation = new TrimAndSubmitContinuation(validator, onResult, completion);
        continuation.input = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((TrimAndSubmitContinuation) create((String) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(arg);
        String text = (String) input;
        // The feedback is triggered before the text is processed, so it fires even if the later
        // steps throw.
        g1.Haptics.a(validator, 0);
        // U8.o_2.S0 is applied to the text with ":", its result goes to U8.o_2.b1, and toString
        // makes the final String given to onResult.
        String trimmed = U8.o_2.b1(U8.o_2.S0(text, ":")).toString();
        onResult.invoke(trimmed);
        return Boolean.FALSE;
    }
}
