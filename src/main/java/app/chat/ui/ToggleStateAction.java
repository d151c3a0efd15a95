/*
 * Callback that branches on a boolean state. When the state is false it runs onFalse; when it is
 * true it calls onTrue with an empty string and then resets the state to false. All three variant
 * branches perform the same steps.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToggleStateAction implements Function0 {
    public final int variant;
    public final MutableState state;
    public final Function0 onFalse;
    public final Function1 onTrue;

    public ToggleStateAction(MutableState state, Function0 onFalse, Function1 onTrue, int variant) {
        this.variant = variant;
        this.state = state;
        this.onFalse = onFalse;
        this.onTrue = onTrue;
    }

    @Override // functions.Callback
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState toggle = this.state;
                // A null state value throws on unboxing before either callback runs.
                if (!((Boolean) toggle.getValue()).booleanValue()) {
                    this.onFalse.invoke();
                } else {
                    // onTrue runs before the reset, so it still sees the state as true; if onTrue
                    // throws, the state stays true.
                    this.onTrue.invoke("");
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
