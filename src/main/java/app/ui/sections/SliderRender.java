/*
 * Captures the arguments of SectionItems.SliderItem and renders it when invoked with a Composer.
 * It keeps two ints: flags is normalised with bit 0 set, while changed is forwarded as stored.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.FileConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// File: SliderRender.java
public final class SliderRender implements Function2 {
    public final FileConfig modifier;
    public final boolean enabled;
    public final float fraction;
    public final long min;
    public final long max;
    public final int flags;
    public final int changed;

    /**
     * Parameter order differs from field order (enabled comes after min and max here), and invoke
     * forwards the values in this constructor's order.
     */
    public SliderRender(FileConfig modifier, float fraction, long min, long max, boolean enabled, int flags, int changed) {
        this.modifier = modifier;
        this.fraction = fraction;
        this.min = min;
        this.max = max;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerPair, Object changedPair) {
        Composer composer = (Composer) composerPair;
        int intVal = ((Integer) changedPair).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // For example, flags 0 and changed 4 reach SliderItem as updateChangedFlags(1) and 4.
        int changed = this.changed;
        SectionItems.SliderItem(this.modifier, this.fraction, this.min, this.max, this.enabled, composer, flags, changed);
        return Unit.INSTANCE;
    }
}
