package app.keyentry;

import suspending.SuspendLambda;

import functions.SuspendFunction2;

import scope.CoroutineScope;

import app.state2.Continuation;

import common.ResultUtils;

import app.player.FileUtils;

import startup.Startup;

import util.Unit;

/**
 * Initializes FileUtils before Startup.start, the same order NotificationCheckCoroutine uses
 * outside ConnectedStatus.
 */
public final class ServiceStartCoroutine extends SuspendLambda implements SuspendFunction2 {
    public ServiceStartCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and the arity passed is always 2.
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
