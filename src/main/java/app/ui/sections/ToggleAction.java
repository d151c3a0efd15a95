/*
 * Same flow as FlagAction, but it boxes enabled first: closes the top dialog through
 * DialogController.primary, then calls onConfirm with enabled and false for kind 0, or true for
 * any other kind.
 */
package app.ui.sections;

import app.ui.DialogController;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ToggleAction implements Function0 {

    public final int kind;

    public final ToggleCallback onConfirm;

    public final boolean enabled;

    public ToggleAction(ToggleCallback toggleCallback, boolean enabled, int kind) {
        this.kind = kind;
        this.onConfirm = toggleCallback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DialogController.primary.dropLast();
                this.onConfirm.invoke(Boolean.valueOf(this.enabled), Boolean.FALSE);
                return Unit.INSTANCE;
            // Any kind except 0 reaches this branch, so 2 passes true too.
            case 1:
            default:
                DialogController.primary.dropLast();
                this.onConfirm.invoke(Boolean.valueOf(this.enabled), Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
