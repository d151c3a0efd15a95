package app.ui.sections;

import functions.Function0;

import util.Unit;

/**
 * Calls the callback with the current values of the four states, read at invocation time.
 */
public final class ValuesAction implements Function0 {
    public final M8.g_2 callback;
    public final F0.Z_2 valueA;
    public final F0.Z_2 valueB;
    public final F0.Z_2 valueC;
    public final F0.Z_2 valueD;

    public final int kind;

    public ValuesAction(M8.g_2 callback, F0.Z_2 valueA, F0.Z_2 valueB, F0.Z_2 valueC, F0.Z_2 valueD, int kind) {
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
                this.callback.d(this.valueA.getValue(), this.valueB.getValue(), this.valueC.getValue(), this.valueD.getValue());
                return Unit.INSTANCE;
        }
    }
}
