/*
 * Coroutine body that applies an enabled flag for an Album to AppSettings.defaults. invoke builds
 * a fresh copy through create and runs its invokeSuspend at once, so the work is finished before
 * invoke returns.
 */
package app.chat.ui2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;
import app.model.Album;
import app.model.AppSettings;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SuspendToggleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppSettings store;
    public final Album target;
    public final boolean enabled;

    public SuspendToggleTask(AppSettings store, Album target, boolean enabled, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AppSettings storeCopy = this.store;
        Album targetCopy = this.target;
        boolean enabledCopy = this.enabled;
        return new SuspendToggleTask(storeCopy, targetCopy, enabledCopy, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SuspendToggleTask lambda = (SuspendToggleTask) create(
                (CoroutineScope) scope,
                (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is returned, since the body never
        // suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // Throws if store is null; otherwise store is not used, and the change goes to the shared
        // AppSettings.defaults.
        this.store.getClass();
        AppSettings.defaults.apply(this.target, this.enabled);
        return Unit.INSTANCE;
    }
}
