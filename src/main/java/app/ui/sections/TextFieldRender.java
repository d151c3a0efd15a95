/*
 * Captures the arguments of SectionItems.TextFieldItem and renders the item when invoked with a
 * Composer. These are a Painter, a label, an onChange callback, two long bounds, two booleans and
 * a Function3 shape.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// File: TextFieldRender.java
public final class TextFieldRender implements Function2 {
    public final Painter state;
    public final long minValue;
    public final long maxValue;
    public final String label;
    public final Function0 onChange;
    public final Function3 shape;
    public final boolean enabled;
    public final boolean readOnly;
    public final int flags;
    public final int changed;

    /**
     * Arguments are stored as given and forwarded in this constructor's order, not the field
     * declaration order. Nothing checks minValue against maxValue.
     */
    public TextFieldRender(Painter state, String label, Function0 onChange, long minValue, long maxValue, boolean enabled, boolean readOnly, Function3 shape, int flags, int changed) {
        this.state = state;
        this.label = label;
        this.onChange = onChange;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.shape = shape;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerPair, Object changedPair) {
        Composer composer = (Composer) composerPair;
        int intVal = ((Integer) changedPair).intValue();
        // flags gets bit 0 set before updateChangedFlags, while changed is forwarded as stored.
        // For example, flags 2 and changed 0 arrive as updateChangedFlags(3) and 0.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed = this.changed;
        SectionItems.TextFieldItem(this.state, this.label, this.onChange, this.minValue, this.maxValue, this.enabled, this.readOnly, this.shape, composer, flags, changed);
        return Unit.INSTANCE;
    }
}
