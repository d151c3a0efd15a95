package app.chat.ui;

import app.runtime.MutableState;
import functions.Callback;
import functions.Function1;
import util.Unit;

/**
 * Calls onFalse while the state is false; otherwise calls onTrue with an empty string and then
 * sets the state to false, so a second call goes to onFalse.
 */
public final class ToggleStateAction implements Callback {
    public final int variant;
    public final MutableState state;
    public final Callback onFalse;
    public final Function1 onTrue;

    public ToggleStateAction(MutableState state, Callback onFalse, Function1 onTrue, int variant) {
        this.variant = variant;
        this.state = state;
        this.onFalse = onFalse;
        this.onTrue = onTrue;
    }

    @Override // functions.Callback
    public final Object invoke() {
        // All three variants run identical code, so the variant value does not change behaviour.
        switch (this.variant) {
            case 0: {
                MutableState toggle = this.state;
                // Unboxes the state directly, so a null or non-Boolean value throws.
                if (!((Boolean) toggle.getValue()).booleanValue()) {
                    this.onFalse.invoke();
                } else {
                    this.onTrue.invoke("");
                    // Cleared after onTrue runs, so onTrue still sees the state as true.
                    toggle.setValue(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState toggle = this.state;
                if (!((Boolean) toggle.getValue()).booleanValue()) {
                    this.onFalse.invoke();
                } else {
                    this.onTrue.invoke("");
                    toggle.setValue(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState toggle = this.state;
                if (!((Boolean) toggle.getValue()).booleanValue()) {
                    this.onFalse.invoke();
                } else {
                    this.onTrue.invoke("");
                    toggle.setValue(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
