package app.ui.sections;

import continuations.SuspendLambda;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import functions.Function0;
import functions.Function2;

import util.Unit;

/**
 * Effect that calls the tap callback once each time it is run.
 */
public final class InvokeEffect extends SuspendLambda implements Function2 {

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
        InvokeEffect effect = (InvokeEffect) create((X8.B_2) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(result);
        // Runs synchronously, so the effect completes as soon as the callback returns.
        this.onTap.invoke();
        return Unit.INSTANCE;
    }
}
