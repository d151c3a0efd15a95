/*
 * A no-argument callback with two outcomes. When busyState holds true, it only clears pendingState
 * and sets doneState. Otherwise it builds a FlagToggleTask from the data, store, launcher and
 * remaining state holders and passes that task with scope to a helper call. Both paths return the
 * same fixed object.
 */
package app.chat.ui;

import app.model.AccountRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class FlagToggleAction implements Function0 {
    /**
     * Read as a Boolean on every call; it alone picks the branch.
     */
    public final MutableState busyState;
    public final MutableState pendingState;
    public final MutableState doneState;
    public final CoroutineScope scope;
    public final MutableState dataState;
    public final AccountRepository store;
    public final State errorState;
    public final Function4 launcher;
    public final MutableState argState;
    public final State cursorState;
    public final MutableState sizeState;
    public final MutableState flagState;
    public final State valueState;

    public FlagToggleAction(MutableState busyState, MutableState pendingState, MutableState doneState, CoroutineScope scope, MutableState dataState, AccountRepository store, State errorState, Function4 launcher, MutableState argState, State cursorState, MutableState sizeState, MutableState flagState, State valueState) {
        this.busyState = busyState;
        this.pendingState = pendingState;
        this.doneState = doneState;
        this.scope = scope;
        this.dataState = dataState;
        this.store = store;
        this.errorState = errorState;
        this.launcher = launcher;
        this.argState = argState;
        this.cursorState = cursorState;
        this.sizeState = sizeState;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        if ((Boolean)this.busyState.getValue()) {
            // In the busy branch no task is built, so dataState, store and the other holders are
            // not touched.
            this.pendingState.setValue(false);
            this.doneState.setValue(true);
        } else {
            // busyState, pendingState, doneState and scope are not given to the task; the trailing
            // null fills its final constructor parameter.
            FlagToggleTask task = new FlagToggleTask(this.dataState, this.store, this.errorState, this.launcher, this.argState, this.cursorState, this.sizeState, this.flagState, this.valueState, null);
            X8.D_2.x(this.scope, null, null, task, 3);
        }

        return x8.C_2.a;
    }
}
