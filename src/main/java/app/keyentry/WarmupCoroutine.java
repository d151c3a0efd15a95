package app.keyentry;

import suspending.SuspendLambda;

import functions.SuspendFunction2;

import scope.CoroutineScope;

import app.state2.Continuation;

import common.ResultUtils;

import util.Unit;

/**
 * The body only calls ResultUtils.warmup and never suspends, so invoke runs it to the end and
 * returns Unit.
 */
public final class WarmupCoroutine extends SuspendLambda implements SuspendFunction2 {
    public WarmupCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. The arity is always 2.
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
