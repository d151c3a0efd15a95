/*
 * A two-argument Kotlin suspend lambda that does no work of its own: it checks the resume value
 * and finishes with Unit.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultUtils;
import kotlin.Unit;

public final class NameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Ignores obj and builds a fresh instance with arity 2 around the given continuation, so each
     * call starts from new state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NameCoroutine(2, continuation);
    }

    /**
     * Casts obj to String, which throws ClassCastException for any other non-null type. It then
     * runs the body once and returns Unit whatever the body produced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        NameCoroutine nameCoroutine = (NameCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        nameCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes the resume value to ResultUtils.throwOnFailure; the body then always returns
        // Unit.
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public NameCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
