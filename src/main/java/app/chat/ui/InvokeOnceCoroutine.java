package app.chat.ui;

import coroutines.CoroutineSingletons;
import coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.Callback;
import functions.SuspendFunction2;
import scope.CoroutineScope;
import util.Unit;
import utils.ResultUtils;

/**
 * Coroutine wrapper that runs a plain callback once, within whichever scope starts it.
 */
public final class InvokeOnceCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final Callback action;

    public InvokeOnceCoroutine(Callback callback, Continuation continuation) {
        super(2, continuation);
        this.action = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeOnceCoroutine(this.action, continuation);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for every call, so the callback runs once per invocation.
        return ((InvokeOnceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Runs synchronously; the coroutine never suspends, and any exception from the callback
        // propagates out.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
