/*
 * Forwards Material 2's Slider, called from Java with an explicit Composer, to A0.I2_2.a. The
 * value, callbacks, range, step count, interaction source and colours go through in the same
 * order.
 */
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/** ValueSlider = material SliderKt: render = Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, interactionSource, colors) (see A0.I2_2). */
public final class ValueSlider {
    private ValueSlider() {
    }

    public static void render(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished,
            MutableInteractionSource interactionSource, SliderColors colors, Composer composer, int changed,
            int defaults) {
        // The change and default masks are not adjusted here, so each bit the caller sets must
        // refer to this parameter order, from value first to colors last.
        A0.I2_2.a(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, interactionSource,
                colors, composer, changed, defaults);
    }
}
