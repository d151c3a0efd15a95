/*
 * Stores every argument of TextFieldScreen.textContent, including a Painter, two States and three
 * integer masks, so the call can be repeated as a (Composer, Integer) function with the stored
 * values passed through in order.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.State;
import app.fields.TextFieldScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class TextParams implements Function2 {
    public final String text;
    public final List selected;
    public final State lineHeight;
    public final long color;
    public final String label;
    public final Painter position;
    public final long labels;
    public final State focused;
    public final float options;
    public final float fontSize;
    public final Function1 onChange;
    public final int painter;
    public final int changedBits;
    public final int flags;

    /**
     * Only assigns fields; nothing is validated, so the masks reach textContent as given apart
     * from the adjustment made in invoke.
     */
    public TextParams(String text, List selected, State lineHeight, long color, String label, Painter position, long labels, State focused, float options, float fontSize, Function1 onChange, int painter, int changedBits, int flags) {
        this.text = text;
        this.selected = selected;
        this.lineHeight = lineHeight;
        this.color = color;
        this.label = label;
        this.position = position;
        this.labels = labels;
        this.focused = focused;
        this.options = options;
        this.fontSize = fontSize;
        this.onChange = onChange;
        this.painter = painter;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast and getClass call throw; its
        // value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // painter carries the first changed mask and gets its low bit set with | 1 before
        // F0.b_2.C. changedBits goes through F0.b_2.C unchanged, and flags is passed raw as the
        // final argument. Example: painter 6 becomes 7 first.
        int changed = F0.b_2.C(this.painter | 1);
        int changedDefaults = F0.b_2.C(this.changedBits);
        Function1 onChange = this.onChange;
        int flags = this.flags;
        TextFieldScreen.textContent(this.text, this.selected, this.lineHeight, this.color, this.label, this.position, this.labels, this.focused, this.options, this.fontSize, onChange, composer, changed, changedDefaults, flags);
        return Unit.INSTANCE;
    }
}
