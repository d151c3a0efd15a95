package app.ui;

import androidx.compose.runtime.MutableState;
import app.input.InputFields;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of inputField so it can be re-invoked with the same values.
 */
public final class InputFieldParams implements Function2 {
    public final MutableState state;
    public final R0.q_2 modifier;
    public final String text;
    public final m0.i0_2 options;
    public final Function1 onChange;
    public final W0.r_2 decoration;
    public final int changedBits;
    public final int defaults;

    public InputFieldParams(MutableState state, R0.q_2 modifier, String text, m0.i0_2 options, Function1 onChange, W0.r_2 decoration, int changedBits, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.text = text;
        this.options = options;
        this.onChange = onChange;
        this.decoration = decoration;
        this.changedBits = changedBits;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.o_2 composer = (F0.o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changedBits is forced on before C; defaults is passed raw.
        int changed = F0.b_2.C(this.changedBits | 1);
        W0.r_2 decoration = this.decoration;
        int defaults = this.defaults;
        InputFields.inputField(this.state, this.modifier, this.text, this.options, this.onChange, decoration, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
