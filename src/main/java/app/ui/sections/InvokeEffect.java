/*
 * Suspend lambda whose body calls onTap once and returns Unit without suspending. create copies
 * onTap into a fresh instance bound to the new continuation, and invoke runs that copy at once.
 */
package app.ui.sections;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 onTap;

    public InvokeEffect(Function0 onTap, Continuation continuation) {
        super(2, continuation);
        this.onTap = onTap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeEffect(this.onTap, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws; its value is otherwise
        // ignored, since create keeps only onTap.
        InvokeEffect effect = (InvokeEffect) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(result);
        // Whatever onTap returns is dropped; the lambda always completes with Unit.
        this.onTap.invoke();
        return Unit.INSTANCE;
    }
}
