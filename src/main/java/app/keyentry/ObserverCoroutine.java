/*
 * Suspend lambda that checks for a failed resume and then calls ResultUtils.warmup. create always
 * builds a new instance with arity 2, whatever arity the current one was given.
 */
package app.keyentry;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import common.ResultUtils;

import kotlin.Unit;

public final class ObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ObserverCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserverCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh instance and runs it at once, discarding the body's result and
        // returning Unit.
        ObserverCoroutine observerCoroutine = (ObserverCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        ResultUtils.warmup();
        return Unit.INSTANCE;
    }
}
