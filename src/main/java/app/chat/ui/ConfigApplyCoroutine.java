/*
 * Coroutine body that forwards the current selection to AlertPresenter.applySelection. It does so
 * only when screenState has a current value and both the open and close callbacks are present;
 * otherwise it returns Unit and touches no state. It never suspends, and invoke builds a copy
 * through create and runs it at once. The constructor takes its arguments in a different order
 * from the fields, so create must pass them back in the constructor's order.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import app.compose.AlertPresenter;
import app.model.AppStateHolder;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConfigApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final androidx.compose.animation.core.Animatable primaryFocus;
    public final Function1 onOpen;
    public final AppStateHolder holder;
    public final Function1 onClose;
    public final androidx.compose.animation.core.Animatable secondaryFocus;
    public final ScreenState screenState;
    public final CoroutineScope scope;

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Three guards. A null screenState.current, a null onOpen or a null onClose each end the
        // body with no call; for example, current set but onClose null does nothing.
        if (this.screenState.current != null) {
            Function1 open = this.onOpen;
            if (open != null) {
                Function1 close = this.onClose;
                if (close != null) {
                    MutableState state = this.state;
                    CoroutineScope scope = this.scope;
                    androidx.compose.animation.core.Animatable first = this.primaryFocus;
                    androidx.compose.animation.core.Animatable second = this.secondaryFocus;
                    AppStateHolder holder = this.holder;
                    // applySelection takes state, scope, open, close, the two Animatables and then
                    // holder, which differs from the constructor's order.
                    AlertPresenter.applySelection(state, scope, open, close, first, second, holder);
                    unit = Unit.INSTANCE;
                    return unit;
                }
            }
            unit = Unit.INSTANCE;
            return unit;
        }
        unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        ConfigApplyCoroutine coroutine = (ConfigApplyCoroutine) create;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arguments follow the constructor order, screenState first and holder last, so each value
        // lands back in the field of the same name; the scope argument to create is not used.
        return new ConfigApplyCoroutine(this.screenState, this.onOpen, this.onClose, this.scope, this.primaryFocus,
                this.secondaryFocus, this.state, this.holder, continuation);
    }

    /**
     * configState becomes screenState, and firstFocus and secondFocus become primaryFocus and
     * secondaryFocus.
     */
    public ConfigApplyCoroutine(ScreenState configState, Function1 function1,
                                Function1 function2, CoroutineScope coroutineScope, androidx.compose.animation.core.Animatable firstFocus,
                                androidx.compose.animation.core.Animatable secondFocus, MutableState mutableState, AppStateHolder appStateHolder,
                                Continuation continuation) {
        super(2, continuation);
        this.screenState = configState;
        this.onOpen = function1;
        this.onClose = function2;
        this.scope = coroutineScope;
        this.primaryFocus = firstFocus;
        this.secondaryFocus = secondFocus;
        this.state = mutableState;
        this.holder = appStateHolder;
    }
}
