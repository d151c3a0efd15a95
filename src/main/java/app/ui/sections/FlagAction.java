/*
 * Dialog button action: closes the top dialog through DialogController.primary, then calls
 * onConfirm with the stored enabled flag and a second flag that is false for kind 0 and true
 * otherwise.
 */
package app.ui.sections;

import app.ui.DialogController;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FlagAction implements Function0 {

    public final ToggleCallback onConfirm;
    public final boolean enabled;
    public final int kind;

    public FlagAction(ToggleCallback onConfirm, boolean enabled, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DialogController.primary.dropLast();
                this.onConfirm.invoke(this.enabled, Boolean.FALSE);
                return Unit.INSTANCE;

            // Any kind other than 0 lands here, so a kind of 2 also passes true.
            case 1:
            default:
                DialogController.primary.dropLast();
                this.onConfirm.invoke(this.enabled, Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
