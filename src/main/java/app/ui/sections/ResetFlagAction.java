/*
 * Callback that clears a Boolean MutableState and hands the User2 item to onAction, in an order
 * chosen by kind.
 */
package app.ui.sections;

import androidx.compose.runtime.MutableState;
import app.model.User2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// File: ResetFlagAction.java
public final class ResetFlagAction implements Function0 {
    public final MutableState flagRef;
    public final Function1 onAction;
    public final User2 item;
    public final int kind;

    public ResetFlagAction(MutableState flagRef, Function1 onAction, User2 item, int kind) {
        this.kind = kind;
        this.flagRef = flagRef;
        this.onAction = onAction;
        this.item = item;
    }

    /**
     * This constructor always sets kind 4, which takes the default branch: the callback runs
     * first, then the flag is reset.
     */
    public ResetFlagAction(Function1 onAction, User2 item, MutableState flagRef) {
        this.kind = 4;
        this.onAction = onAction;
        this.item = item;
        this.flagRef = flagRef;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // For kinds 0 to 3, the flag is already false when onAction runs. In the default
            // branch, onAction sees the old value, and if it throws, the flag is left unchanged.
            case 0:
            case 1:
            case 2:
            case 3:
                Boolean value = Boolean.FALSE;
                this.flagRef.setValue(value);
                this.onAction.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.item);
                Boolean b2 = Boolean.FALSE;
                this.flagRef.setValue(b2);
                return Unit.INSTANCE;
        }
    }
}
