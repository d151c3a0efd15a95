/*
 * Sets a shared MutableState to true when invoked. Both kinds do the same, so kind does not change
 * the outcome, and repeated calls leave the value true.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {

    public final int kind;
    public final MutableState state;

    public SetTrueAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                this.state.setValue(true);
                return Unit.INSTANCE;
            default:
                this.state.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
