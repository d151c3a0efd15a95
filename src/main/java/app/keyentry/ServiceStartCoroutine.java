/*
 * Suspend lambda that checks for a failed resume, then runs FileUtils.initialize and then
 * Startup.start, in that order. create always builds a new instance with arity 2, and invoke runs
 * that instance at once and returns Unit.
 */
package app.keyentry;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import common.ResultUtils;

import app.player.FileUtils;

import startup.Startup;

import kotlin.Unit;

public final class ServiceStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ServiceStartCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceStartCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceStartCoroutine serviceStartCoroutine = (ServiceStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        serviceStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        FileUtils.initialize();
        Startup.start();
        return Unit.INSTANCE;
    }
}
