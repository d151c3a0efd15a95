/*
 * Captures every argument of ButtonHelper.PlayerPanel so the panel can be rendered later from a
 * Composer. invoke passes the stored state objects, four long values and the onPlay and onPause
 * callbacks through in constructor order.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.theme.BarColors;
import app.theme.ScreenTab;
import app.ui.ThemedColorSource;
import app.ui.buttons.ButtonHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// File: PlayerRender.java
public final class PlayerRender implements Function2 {
    public final ThemedColorSource playerState;
    public final ScreenTab track;
    public final BarColors queue;
    /**
     * The four long fields are forwarded unchanged. Nothing here checks their range or how they
     * relate to each other.
     */
    public final long position;
    public final long duration;
    public final long buffered;
    public final long speed;
    /**
     * onPlay and onPause are kept as separate Function1 callbacks and reach PlayerPanel in that
     * order.
     */
    public final Function1 onPlay;
    public final Function1 onPause;
    public final int flags;

    public PlayerRender(ThemedColorSource playerState, ScreenTab track, BarColors queue, long position, long duration, long buffered, long speed, Function1 onPlay, Function1 onPause, int flags) {
        this.playerState = playerState;
        this.track = track;
        this.queue = queue;
        this.position = position;
        this.duration = duration;
        this.buffered = buffered;
        this.speed = speed;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerPair, Object changedPair) {
        Composer composer = (Composer) composerPair;
        int intVal = ((Integer) changedPair).intValue();
        // The stored flags get bit 0 set before updateChangedFlags, so 0 becomes 1. The result is
        // passed as the final argument, after the composer.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ButtonHelper.PlayerPanel(this.playerState, this.track, this.queue, this.position, this.duration, this.buffered, this.speed, this.onPlay, this.onPause, composer, flags);
        return Unit.INSTANCE;
    }
}
