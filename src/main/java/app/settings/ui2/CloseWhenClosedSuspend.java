/*
 * Coroutine body that closes the controller when the panel state reads Closed and the enabled flag
 * is true, otherwise doing nothing.
 */
package app.settings.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui.PanelState;

import controls.Controller;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CloseWhenClosedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State closedState;
    public final Controller controller;
    public final MutableState enabledState;

    public CloseWhenClosedSuspend(State closedState, Controller controller, MutableState enabledState, Continuation continuation) {
        super(2, continuation);
        this.closedState = closedState;
        this.controller = controller;
        this.enabledState = enabledState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the three captured references into a fresh instance bound to the new
        // continuation; the value argument is ignored.
        return new CloseWhenClosedSuspend(this.closedState, this.controller, this.enabledState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the new instance at once and returns Unit; the body contains no suspension point,
        // so it always completes in this call.
        CloseWhenClosedSuspend task = (CloseWhenClosedSuspend) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(result);
        // Both states are read once per run; enabledState must hold a non-null Boolean, since
        // unboxing null throws NullPointerException.
        if (this.closedState.getValue() == PanelState.Closed && (Boolean) this.enabledState.getValue()) {
            Controller.close(this.controller);
        }

        return Unit.INSTANCE;
    }
}
