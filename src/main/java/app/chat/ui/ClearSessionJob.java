/*
 * Coroutine body that clears the pending value in AppSettings and then resets the current
 * DialogHost. The body has no suspension point, so a single invokeSuspend pass finishes it.
 */
package app.chat.ui;

import app.compose.Clamps;
import app.model.AppSettings;
import app.ui.DialogHost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the scope argument; the job keeps no fields, so create only needs a fresh
        // instance with arity 2.
        return new ClearSessionJob(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ClearSessionJob clearSessionJob = (ClearSessionJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit and returns Unit without checking for suspension,
        // because the body shown always returns Unit.
        clearSessionJob.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Clamps.throwOnFailure(obj);
        AppSettings.pending.setValue(null);
        DialogHost.current.reset();
        return Unit.INSTANCE;
    }

    public ClearSessionJob(int i, Continuation continuation) {
        super(i, continuation);
    }
}
