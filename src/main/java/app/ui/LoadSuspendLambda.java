/*
 * Runs one of three short coroutine bodies, chosen by index, that copy a loaded value into Compose
 * state. invoke builds a fresh instance with the same states and input plus the caller's
 * continuation, runs its invokeSuspend at once and returns Unit, so the body completes without
 * suspending. Indexes 0 and 1 store a ThemeModeOverride in stateA, and also store its mode in
 * stateB when stateB is already set. Index 2 fills stateB from a SharedPreference, but only while
 * stateA holds false.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.model.SharedPreference;
import app.theme.ThemeMode;
import app.theme.ThemeModeOverride;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the body: 0 and 1 run the same code, and any other value takes the SharedPreference
     * path. The type of input must match that choice, or the casts in both methods fail.
     */
    public final int index;
    public final MutableState stateA;
    public final Object input;
    public final MutableState stateB;

    public LoadSuspendLambda(MutableState stateA, Object input, MutableState stateB, Continuation completion, int index) {
        // Arity 3 matches invoke's three arguments: the scope, the emitted value and the
        // continuation.
        super(3, completion);
        this.index = index;
        this.stateA = stateA;
        this.input = input;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object scope, Object first, Object second) {
        int i = this.index;
        CoroutineScope scope2 = (CoroutineScope) scope;
        switch (i) {
            case 0: {
                ThemeMode mode = (ThemeMode) first;
                Continuation completion = (Continuation) second;
                MutableState state = this.stateB;
                // The emitted ThemeMode is not read. The new instance keeps index 0, so its
                // invokeSuspend takes the same branch.
                LoadSuspendLambda lambda = new LoadSuspendLambda(this.stateA, (ThemeModeOverride) this.input, state, completion, 0);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 1: {
                ThemeMode mode = (ThemeMode) first;
                Continuation completion = (Continuation) second;
                MutableState state = this.stateB;
                LoadSuspendLambda lambda = new LoadSuspendLambda(this.stateA, (ThemeModeOverride) this.input, state, completion, 1);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            default: {
                // The emitted Boolean is not read; the body reads the current value of stateA
                // instead.
                Boolean flag = (Boolean) first;
                Continuation completion = (Continuation) second;
                MutableState state = this.stateB;
                LoadSuspendLambda lambda = new LoadSuspendLambda(this.stateA, (SharedPreference) this.input, state, completion, 2);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.stateB;
        Object value = this.input;
        MutableState target = this.stateA;
        switch (this.index) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                U8.p_2.U(result);
                ThemeModeOverride override = (ThemeModeOverride) value;
                target.setValue(override);
                // stateB is overwritten only when it is already non-null. If it holds an earlier
                // mode, that mode is replaced by override.mode; if it holds null, it stays null.
                if (state.getValue() != null) {
                    state.setValue(override.mode);
                }
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                U8.p_2.U(result);
                ThemeModeOverride override = (ThemeModeOverride) value;
                target.setValue(override);
                if (state.getValue() != null) {
                    state.setValue(override.mode);
                }
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                U8.p_2.U(result);
                // Unboxing requires stateA to hold a non-null Boolean. When it is false, stateB
                // receives the string returned by the preference's get function; when it is true,
                // nothing changes.
                if (!(Boolean) target.getValue()) {
                    state.setValue((String) ((SharedPreference) value).get.invoke());
                }
                return unit;
            }
        }
    }
}
