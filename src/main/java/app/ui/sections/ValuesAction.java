/*
 * Calls a four-argument callback with the current values of four MutableStates, in order A, B, C,
 * D; kind is stored, but every value takes the same branch.
 */
package app.ui.sections;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;

public final class ValuesAction implements Function0 {
    public final Function4 callback;
    public final MutableState valueA;
    public final MutableState valueB;
    public final MutableState valueC;
    public final MutableState valueD;

    public final int kind;

    public ValuesAction(Function4 callback, MutableState valueA, MutableState valueB, MutableState valueC, MutableState valueD, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            default:
                // The values are read when invoke runs, not at construction, so later writes to
                // the states are seen.
                this.callback.invoke(this.valueA.getValue(), this.valueB.getValue(), this.valueC.getValue(), this.valueD.getValue());
                return Unit.INSTANCE;
        }
    }
}
