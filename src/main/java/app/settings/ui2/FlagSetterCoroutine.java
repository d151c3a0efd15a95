/*
 * A coroutine body that sets the captured flag state to true and then calls refresher.c(),
 * finishing without ever suspending.
 */
package app.settings.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlagSetterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final G5.f_2 refresher;
    public final MutableState flagState;

    public FlagSetterCoroutine(G5.f_2 refresher, MutableState flagState, Continuation completion) {
        super(2, completion);
        this.refresher = refresher;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies both captured values into a fresh instance bound to the new completion.
        return new FlagSetterCoroutine(refresher, flagState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FlagSetterCoroutine result = (FlagSetterCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body is run directly on the fresh copy; since it never suspends, ignoring
        // invokeSuspend's result loses nothing.
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the flag is touched.
        ResultKt.throwOnFailure(result);
        Boolean value = Boolean.TRUE;
        // The flag is set before refresher.c() runs, so that call already sees true.
        flagState.setValue(value);
        refresher.c();
        return Unit.INSTANCE;
    }
}
