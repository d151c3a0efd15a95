/*
 * Runs a coroutine body that passes the enabled value of AppSettings.defaults to
 * FlagHolder.setFlag and completes at once. Invoke builds a fresh instance through create, runs
 * invokeSuspend with Unit, and returns Unit.
 */
package app.chat.ui;

import app.model.AppSettings;
import app.model.FlagHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance for every launch with arity 2. The scope argument is not kept.
        return new SyncCoroutine(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SyncCoroutine syncCoroutine = (SyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result is discarded. invokeSuspend only returns Unit, so the coroutine never
        // suspends.
        syncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A0.Q_2.u(obj);
        // Reads the default setting when the body runs, so the flag reflects the value at that
        // moment.
        FlagHolder.setFlag(AppSettings.defaults.enabled);
        return Unit.INSTANCE;
    }

    public SyncCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
