/*
 * Bundles four three-argument suspend bodies that each act on one MutableState; switchIndex picks
 * the body. invoke ignores its first two arguments, builds a fresh instance with the same state
 * and index around the continuation passed third, and runs invokeSuspend once with Unit; none of
 * the bodies suspend. The state must hold a SheetControllerImpl for index 0, a Boolean for 1 and
 * 3, and a value that accepts PausedState.INSTANCE for 2.
 */
package app.flow;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.model.AppPreferences;
import app.model.AppSettings;

import app.sheet.SheetControllerImpl;

import app.ui.DialogHost;
import app.ui.SheetState;

import app.chat.ui3.PausedState;

// Several state-updating suspend lambdas sharing one class; switchIndex picks the body.
public final class StateUpdateAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int switchIndex;
    public final MutableState state;

    /**
     * Fixes the index at 0, the panel-showing body; the three-argument constructor at the bottom
     * sets any other index.
     */
    public StateUpdateAction(MutableState state, Continuation continuation) {
        super(3, continuation);
        this.switchIndex = 0;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        int i = this.switchIndex;
        // Index 0 uses the two-argument constructor, which itself fixes 0, and any index above 2
        // is rebuilt with 3, so each copy runs the same body as this instance.
        switch (i) {
            case 0:
                return new StateUpdateAction(mutableState, (Continuation) obj3).invokeSuspend(unit);
            case 1:
                return new StateUpdateAction(mutableState, (Continuation) obj3, 1).invokeSuspend(unit);
            case 2:
                return new StateUpdateAction(mutableState, (Continuation) obj3, 2).invokeSuspend(unit);
            default:
                return new StateUpdateAction(mutableState, (Continuation) obj3, 3).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.switchIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // The sheet is shown as VISIBLE only when shouldShowPanel is true and DialogHost
                // has no dialog showing, so an open dialog blocks the panel for this run.
                if (AppSettings.shouldShowPanel() && !DialogHost.instance.isShowing()) {
                    float f = ComposeUtils.spacing;
                    ((SheetControllerImpl) mutableState.getValue()).show(null, SheetState.VISIBLE);
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Only a false logged-in preference moves the state to PausedState; when logged
                // in, the state keeps its value.
                if (!((Boolean) AppPreferences.current().loggedIn.read.invoke()).booleanValue()) {
                    mutableState.setValue(PausedState.INSTANCE);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Any index outside 0 to 2 sets true, the counterpart of index 1, which sets
                // false.
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }

    public StateUpdateAction(MutableState state, Continuation continuation, int i) {
        super(3, continuation);
        this.switchIndex = i;
        this.state = state;
    }
}
