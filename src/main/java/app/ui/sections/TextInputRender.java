/*
 * Follows the same capture-and-forward shape as TextFieldRender, without the Function3. It stores
 * the arguments of SectionItems.TextInputItem and renders the item when invoked with a Composer.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// File: TextInputRender.java
public final class TextInputRender implements Function2 {
    public final Painter state;
    public final long minValue;
    public final long maxValue;
    public final String text;
    public final Function0 onChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final int flags;
    public final int changed;

    /**
     * Parameters are stored unchanged and later forwarded in this order. minValue and maxValue go
     * through as given, with no ordering check between them.
     */
    public TextInputRender(Painter state, String text, Function0 onChange, long minValue, long maxValue, boolean enabled, boolean readOnly, int flags, int changed) {
        this.state = state;
        this.text = text;
        this.onChange = onChange;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerPair, Object changedPair) {
        Composer composer = (Composer) composerPair;
        int intVal = ((Integer) changedPair).intValue();
        // Only flags is normalised, after bit 0 is set (16 becomes 17, for example). changed is
        // passed through unchanged as the last argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed = this.changed;
        SectionItems.TextInputItem(this.state, this.text, this.onChange, this.minValue, this.maxValue, this.enabled, this.readOnly, composer, flags, changed);
        return Unit.INSTANCE;
    }
}
