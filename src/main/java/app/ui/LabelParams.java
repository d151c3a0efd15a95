/*
 * Stores the arguments of TextFieldScreen.labelContent, two of them Compose States, so the call
 * can be repeated as a (Composer, Integer) function with the stored values in order.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.State;
import app.fields.TextFieldScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LabelParams implements Function2 {
    public final List selected;
    public final State items;
    public final long color;
    public final long lineHeight;
    public final String fallbackColor;
    public final State focused;
    public final float label;
    public final float fontSize;
    public final Function1 onChange;
    public final int mask;
    public final int changedBits;

    public LabelParams(List selected, State items, long color, long lineHeight, String fallbackColor, State focused, float label, float fontSize, Function1 onChange, int mask, int changedBits) {
        this.selected = selected;
        this.items = items;
        this.color = color;
        this.lineHeight = lineHeight;
        this.fallbackColor = fallbackColor;
        this.focused = focused;
        this.label = label;
        this.fontSize = fontSize;
        this.onChange = onChange;
        this.mask = mask;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, or the cast and getClass call throw; its value is
        // ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // mask fills the changed-flags role: its low bit is set with | 1 and it goes through
        // F0.b_2.C, while changedBits is passed untouched as the last argument. Example: mask 4
        // becomes 5 before F0.b_2.C.
        int changed = F0.b_2.C(this.mask | 1);
        Function1 onChange = this.onChange;
        int changedBits = this.changedBits;
        TextFieldScreen.labelContent(this.selected, this.items, this.color, this.lineHeight, this.fallbackColor, this.focused, this.label, this.fontSize, onChange, composer, changed, changedBits);
        return Unit.INSTANCE;
    }
}
