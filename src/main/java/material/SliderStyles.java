package material;

import A0.Handles;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;

/**
 * SliderStyles = material SliderDefaults: colors(thumbColor, disabledThumbColor, activeTrackColor,
 * inactiveTrackColor, disabledActiveTrackColor, disabledInactiveTrackColor, activeTickColor, inactiveTickColor)
 * = SliderDefaults.colors with the two disabled tick colours left at their defaults (R8 dropped them).
 * The compiled call's changed word has no slot for SliderDefaults itself, so 0 (uncertain) is passed.
 */
public final class SliderStyles {
    private static final MethodHandle COLORS = Handles.findVirtual(SliderDefaults.class, "colors-q0g_0yA",
            SliderColors.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class,
            long.class, long.class, long.class, Composer.class, int.class, int.class, int.class);

    /** disabledActiveTickColor (8) and disabledInactiveTickColor (9) take their defaults. */
    private static final int DROPPED_DEFAULTS = (1 << 8) | (1 << 9);

    private SliderStyles() {
    }

    public static SliderColors colors(long thumbColor, long disabledThumbColor, long activeTrackColor,
            long inactiveTrackColor, long disabledActiveTrackColor, long disabledInactiveTrackColor,
            long activeTickColor, long inactiveTickColor, Composer composer, int changed, int defaults) {
        try {
            return (SliderColors) COLORS.invokeExact(SliderDefaults.INSTANCE, thumbColor, disabledThumbColor,
                    activeTrackColor, inactiveTrackColor, disabledActiveTrackColor, disabledInactiveTrackColor,
                    activeTickColor, inactiveTickColor, 0L, 0L, composer, 0, 0, defaults | DROPPED_DEFAULTS);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }
}
