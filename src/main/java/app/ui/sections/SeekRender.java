/*
 * Holds the arguments for ButtonHelper.SeekBar and renders it when invoked with a Composer,
 * passing position, enabled and the onSeek callback through unchanged.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.buttons.ButtonHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// File: SeekRender.java
public final class SeekRender implements Function2 {
    public final long position;
    public final boolean enabled;
    public final Function1 onSeek;
    public final int flags;

    public SeekRender(long position, boolean enabled, Function1 onSeek, int flags) {
        this.position = position;
        this.enabled = enabled;
        this.onSeek = onSeek;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerPair, Object changedPair) {
        Composer composer = (Composer) composerPair;
        int intVal = ((Integer) changedPair).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 8 becomes 9. The
        // normalised value is SeekBar's last argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ButtonHelper.SeekBar(this.position, this.enabled, this.onSeek, composer, flags);
        return Unit.INSTANCE;
    }
}
