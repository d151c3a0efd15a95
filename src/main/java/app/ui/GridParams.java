/*
 * Holds every argument of TextFieldScreen.gridContent so the call can be repeated later as a
 * (Composer, Integer) function. invoke passes the stored values through unchanged and in the same
 * order, together with the composer and two adjusted integer masks.
 */
package app.ui;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.fields.TextFieldScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class GridParams implements Function2 {
    public final ArrayList spacing;
    public final MutableState items;
    public final long color;
    public final float selected;
    public final float onSelect;
    public final float foreground;
    public final long state;
    public final State elevation;
    public final long background;
    public final float padding;
    public final Function1 mask;
    public final int changedBits;
    public final int changed;

    public GridParams(ArrayList spacing, MutableState items, long color, float selected, float onSelect, float foreground, long state, State elevation, long background, float padding, Function1 mask, int changedBits, int changed) {
        this.spacing = spacing;
        this.items = items;
        this.color = color;
        this.selected = selected;
        this.onSelect = onSelect;
        this.foreground = foreground;
        this.state = state;
        this.elevation = elevation;
        this.background = background;
        this.padding = padding;
        this.mask = mask;
        this.changedBits = changedBits;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, since the cast and the getClass call
        // throw otherwise; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedBits gets its low bit set with | 1 before F0.b_2.C, while changed goes through
        // F0.b_2.C as is. The two results fill gridContent's last two integer parameters in that
        // order.
        int changedFlags = F0.b_2.C(this.changedBits | 1);
        int changedDefaults = F0.b_2.C(this.changed);
        ArrayList spacing = this.spacing;
        float padding = this.padding;
        Function1 mask = this.mask;
        TextFieldScreen.gridContent(spacing, this.items, this.color, this.selected, this.onSelect, this.foreground, this.state, this.elevation, this.background, padding, mask, composer, changedFlags, changedDefaults);
        return Unit.INSTANCE;
    }
}
