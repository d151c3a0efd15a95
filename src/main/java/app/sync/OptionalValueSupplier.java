/*
 * Wraps a captured Choice in a new state through stateOf: mode 0 wraps the Choice itself, and any
 * other mode wraps its label.
 */
package app.sync;

import static runtime.ComposeRuntime.stateOf;

import kotlin.jvm.functions.Function0;
import model.Choice;

public final class OptionalValueSupplier implements Function0 {
    public final int mode;
    public final Choice value;

    public OptionalValueSupplier(Choice value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return stateOf(this.value);
            default:
                Choice value = this.value;
                // A null Choice yields a state that holds null, not an exception.
                return stateOf(value != null ? value.label : null);
        }
    }
}
