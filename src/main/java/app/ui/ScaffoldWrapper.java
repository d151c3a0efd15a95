/*
 * Captures the following values and replays them with a Composer as one call to O8.b_2.i: a text,
 * a one-argument content function, a modifier, four two-argument slots, two flags, keyboard
 * options, keyboard actions and three integers. The Integer argument of invoke is only cast and
 * checked for null; its value is replaced by the stored integers.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScaffoldWrapper implements Function2 {
    public final String text;
    public final Function1 content;
    public final Modifier modifier;
    public final Function2 slotA;
    public final Function2 slotB;
    public final Function2 slotC;
    public final Function2 slotD;
    public final boolean flagA;
    public final boolean flagB;
    /**
     * Despite its name, colorsA holds KeyboardOptions, and colorsB holds KeyboardActions.
     */
    public final androidx.compose.foundation.text.KeyboardOptions colorsA;
    public final androidx.compose.foundation.text.KeyboardActions colorsB;
    public final int changed;
    public final int changed2;
    public final int extra;

    public ScaffoldWrapper(String text, Function1 content, Modifier modifier, Function2 slotA, Function2 slotB, Function2 slotC, Function2 slotD,
            boolean flagA, boolean flagB, androidx.compose.foundation.text.KeyboardOptions colorsA, androidx.compose.foundation.text.KeyboardActions colorsB, int changed, int changed2, int extra) {
        this.text = text;
        this.content = content;
        this.modifier = modifier;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.flagA = flagA;
        this.flagB = flagB;
        this.colorsA = colorsA;
        this.colorsB = colorsB;
        this.changed = changed;
        this.changed2 = changed2;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only changed has bit 0 set before going through F0.b_2.C. changed2 goes through F0.b_2.C
        // as stored, and extra is passed unchanged. For example, changed 4 becomes 5 before the
        // conversion, while changed2 4 stays 4.
        int changed1 = F0.b_2.C(this.changed | 1);
        int changed3 = F0.b_2.C(this.changed2);
        androidx.compose.foundation.text.KeyboardActions colorsB2 = this.colorsB;
        int extra2 = this.extra;
        O8.b_2.i(this.text, this.content, this.modifier, this.slotA, this.slotB, this.slotC, this.slotD, this.flagA, this.flagB, this.colorsA, colorsB2, composer, changed1, changed3, extra2);
        return Unit.INSTANCE;
    }
}
