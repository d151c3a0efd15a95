/*
 * A coroutine body that logs a thrown error through LogHelper with a "CRASH: " prefix. It never
 * suspends: invokeSuspend runs to the end in one pass and returns Unit. create copies the captured
 * Throwable into a new instance for each start, so the same object can be launched more than once.
 */
package app.assets;

import androidx.compose.runtime.MutableState;

import app.ui.LogHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CrashLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable error;

    public CrashLogCoroutine(Throwable th, Continuation continuation) {
        super(2, continuation);
        this.error = th;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CrashLogCoroutine(this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create and runs its body at once with Unit,
        // discarding the return value; the scope argument is cast but create does not use it.
        CrashLogCoroutine crash = (CrashLogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        crash.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(result);
        LogHelper logger = LogHelper.INSTANCE;
        // String concatenation turns a null message into the text "CRASH: null" instead of
        // failing.
        LogHelper.logMessage("CRASH: " + this.error.getMessage());
        return Unit.INSTANCE;
    }
}
