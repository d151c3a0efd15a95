/*
 * Suspend lambda that, once started in a coroutine scope, calls the captured long-press callback
 * one time and completes with Unit.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import results.ResultChecks;

public final class CoroutineAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onLongPress;

    public CoroutineAction(Function0 onLongPress, Continuation continuation) {
        super(2, continuation);
        this.$onLongPress = onLongPress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a fresh instance tied to the new continuation, so each start gets its own state
        // while sharing the same callback.
        return new CoroutineAction(this.$onLongPress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body at once; the scope is only cast, and because the
        // body does not suspend, Unit is returned.
        CoroutineAction action = (CoroutineAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value carries a failure, so the callback runs only after a
        // normal start.
        ResultChecks.throwOnFailure(obj);
        this.$onLongPress.invoke();
        return Unit.INSTANCE;
    }
}
