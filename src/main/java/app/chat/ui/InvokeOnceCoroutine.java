/*
 * Wraps a plain callback as a suspend lambda so it can be launched as a coroutine. Each run calls
 * action once, in whatever context the launcher supplies, and completes with Unit.
 */
package app.chat.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import utils.ResultUtils;

public final class InvokeOnceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public InvokeOnceCoroutine(Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.action = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the new continuation; the scope argument is not
        // kept.
        return new InvokeOnceCoroutine(this.action, continuation);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeOnceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // An exception thrown by the callback propagates out of invokeSuspend into the coroutine.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
