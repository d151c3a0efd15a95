/*
 * Suspend lambda that rethrows a failed resume result and then calls ResultUtils.warmup, the same
 * body as ObserverCoroutine. create always builds a new instance with arity 2, and invoke runs the
 * body at once, discards its result and returns Unit.
 */
package app.keyentry;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import common.ResultUtils;

import kotlin.Unit;

public final class WarmupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public WarmupCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WarmupCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WarmupCoroutine warmupCoroutine = (WarmupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        warmupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        ResultUtils.warmup();
        return Unit.INSTANCE;
    }
}
