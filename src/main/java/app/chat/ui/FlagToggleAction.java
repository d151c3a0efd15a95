package app.chat.ui;

import app.model.AccountRepository;

/**
 * Click handler that either clears a pending state when already busy or launches a FlagToggleTask
 * in the given scope.
 */
public final class FlagToggleAction implements M8.a_2 {
    public final F0.Z_2 busyState;
    public final F0.Z_2 pendingState;
    public final F0.Z_2 doneState;
    public final X8.B_2 scope;
    public final F0.Z_2 dataState;
    public final AccountRepository store;
    public final F0.W0_2 errorState;
    public final M8.g_2 launcher;
    public final F0.Z_2 argState;
    public final F0.W0_2 cursorState;
    public final F0.Z_2 sizeState;
    public final F0.Z_2 flagState;
    public final F0.W0_2 valueState;

    public FlagToggleAction(F0.Z_2 busyState, F0.Z_2 pendingState, F0.Z_2 doneState, X8.B_2 scope, F0.Z_2 dataState, AccountRepository store, F0.W0_2 errorState, M8.g_2 launcher, F0.Z_2 argState, F0.W0_2 cursorState, F0.Z_2 sizeState, F0.Z_2 flagState, F0.W0_2 valueState) {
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
        // The cast assumes busyState always holds a non-null Boolean; a null value would throw on
        // unboxing.
        if ((Boolean)this.busyState.getValue()) {
            // While busy, no new task is launched; the pending flag is dropped and done is raised
            // instead, so repeated taps cannot stack tasks.
            this.pendingState.setValue(false);
            this.doneState.setValue(true);
        } else {
            FlagToggleTask task = new FlagToggleTask(this.dataState, this.store, this.errorState, this.launcher, this.argState, this.cursorState, this.sizeState, this.flagState, this.valueState, null);
            // The task receives every state it reads or writes; the trailing 3 is passed through
            // to X8.D_2.x unchanged.
            X8.D_2.x(this.scope, null, null, task, 3);
        }

        return x8.C_2.a;
    }
}
