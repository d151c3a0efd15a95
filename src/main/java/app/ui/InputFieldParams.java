/*
 * Stores the arguments of InputFields.inputField so the call can be re-invoked as a (Composer,
 * Integer) function, passing each stored value through in constructor order.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.input.InputFields;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

public final class InputFieldParams implements Function2 {
    public final MutableState state;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final androidx.compose.foundation.layout.PaddingValues options;
    public final Function1 onChange;
    public final FocusRequester decoration;
    public final int changedBits;
    public final int defaults;

    /**
     * Only assigns fields; nothing here reads, checks or copies any argument, so null values reach
     * inputField as given.
     */
    public InputFieldParams(MutableState state, androidx.compose.ui.Modifier modifier, String text, androidx.compose.foundation.layout.PaddingValues options, Function1 onChange, FocusRequester decoration, int changedBits, int defaults) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedBits is adjusted: its low bit is set with | 1 and it runs through F0.b_2.C,
        // while defaults is passed as stored. The Integer argument must be non-null and its value
        // is otherwise unused.
        int changed = F0.b_2.C(this.changedBits | 1);
        FocusRequester decoration = this.decoration;
        int defaults = this.defaults;
        InputFields.inputField(this.state, this.modifier, this.text, this.options, this.onChange, decoration, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
