/*
 * One three-argument suspend lambda class serves five UI reactions, selected by mode. Each works
 * on two captured objects whose types depend on that mode. invoke ignores its first two arguments,
 * builds a fresh instance with the same mode and captures plus the continuation passed third, runs
 * invokeSuspend on it and returns Unit. Modes 0 and 1 pass the scope and a new
 * WaitForQueueCoroutine or RefreshCoroutine to X8.D_2.x. Mode 2 forwards an OFF notification mode
 * to a callback, mode 3 passes the current field text to a callback, and other modes write a
 * string into a TextFieldValue state.
 */
package app.chat.ui;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.ScrollState;
import app.model.NotificationMode;
import app.sync.RefreshCoroutine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class MultiCaseSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
    /**
     * These fields are typed Object because their roles swap with mode. For mode 2, scope is the
     * MutableState and state the callback; for mode 3, scope is the callback and state the
     * MutableState.
     */
    public final Object scope;
    public final Object state;

    /**
     * The casts in invoke and invokeSuspend must match what the caller passed for the chosen mode.
     * A mismatch fails with ClassCastException only when the lambda runs.
     */
    public MultiCaseSuspendLambda(Object scope, Object state, Continuation continuation, int i) {
        super(3, continuation);
        this.mode = i;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        switch (i) {
            case 0:
                MultiCaseSuspendLambda multiCaseSuspendLambda = new MultiCaseSuspendLambda((CoroutineScope) this.scope, (ScrollState) this.state, (Continuation) obj3, 0);
                Unit unit = Unit.INSTANCE;
                multiCaseSuspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                Continuation continuation = (Continuation) obj3;
                MultiCaseSuspendLambda multiCaseSuspendLambda2 = new MultiCaseSuspendLambda((CoroutineScope) this.scope, (androidx.compose.foundation.lazy.LazyListState) this.state, continuation, 1);
                Unit unit2 = Unit.INSTANCE;
                multiCaseSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                MultiCaseSuspendLambda multiCaseSuspendLambda4 = new MultiCaseSuspendLambda((MutableState) this.scope, (Function2) this.state, (Continuation) obj3, 2);
                Unit unit4 = Unit.INSTANCE;
                multiCaseSuspendLambda4.invokeSuspend(unit4);
                return unit4;
            case 3:
                MultiCaseSuspendLambda multiCaseSuspendLambda3 = new MultiCaseSuspendLambda((Function1) this.scope, (MutableState) this.state, (Continuation) obj3, 3);
                Unit unit3 = Unit.INSTANCE;
                multiCaseSuspendLambda3.invokeSuspend(unit3);
                return unit3;
            default:
                MultiCaseSuspendLambda multiCaseSuspendLambda5 = new MultiCaseSuspendLambda((MutableState) this.scope, (String) this.state, (Continuation) obj3, 4);
                Unit unit5 = Unit.INSTANCE;
                multiCaseSuspendLambda5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.state;
        Object obj3 = this.scope;
        // Modes 0 and 1 return from inside the switch, while the others break to the shared
        // return. Every path gives Unit.
        switch (this.mode) {
            case 0:
                Object obj4 = D8.CoroutineSingletons.COROUTINE_SUSPENDED;
                U8.p_2.U(obj);
                X8.D_2.x((CoroutineScope) obj3, null, null, new WaitForQueueCoroutine((ScrollState) obj2, null), 3);
                return unit;
            case 1:
                Object obj5 = D8.CoroutineSingletons.COROUTINE_SUSPENDED;
                U8.p_2.U(obj);
                X8.D_2.x((CoroutineScope) obj3, null, null, new RefreshCoroutine((androidx.compose.foundation.lazy.LazyListState) obj2, null), 3);
                return unit;
            case 2:
                Object obj6 = D8.CoroutineSingletons.COROUTINE_SUSPENDED;
                U8.p_2.U(obj);
                MutableState mutableState = (MutableState) obj3;
                // The callback receives the state's current value, here NotificationMode.OFF, with
                // null as its second argument. Any other notification value does nothing.
                if (mutableState.getValue() == NotificationMode.OFF) {
                    ((Function2) obj2).invoke(mutableState.getValue(), null);
                }
                break;
            case 3:
                Object obj7 = D8.CoroutineSingletons.COROUTINE_SUSPENDED;
                U8.p_2.U(obj);
                ((Function1) obj3).invoke(((TextFieldValue) ((MutableState) obj2).getValue()).getAnnotatedString().getText());
                break;
            default:
                Object obj8 = D8.CoroutineSingletons.COROUTINE_SUSPENDED;
                U8.p_2.U(obj);
                MutableState mutableState2 = (MutableState) obj3;
                // The new value is derived from the current TextFieldValue and the captured
                // string, then written back into the same state.
                mutableState2.setValue(G1.TextFieldValues.b((TextFieldValue) mutableState2.getValue(), (String) obj2, 0L, 6));
                break;
        }
        return unit;
    }
}
