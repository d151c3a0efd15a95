/*
 * Forwards a Java call to the material Slider composable, casting the raw function and range
 * arguments to the generic types Slider declares.
 */
package A0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/** I2_2 = material SliderKt: a = Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, interactionSource, colors). */
public final class I2_2 {
    private I2_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished,
            MutableInteractionSource interactionSource, SliderColors colors, Composer composer, int changed,
            int defaults) {
        // The casts are unchecked and erased, so nothing is checked here; a callback or range of
        // the wrong element type fails only when Slider uses it. Composer, changed and defaults go
        // through as given.
        SliderKt.Slider(value, (Function1<? super Float, Unit>) onValueChange, modifier, enabled,
                (ClosedFloatingPointRange<Float>) valueRange, steps, (Function0<Unit>) onValueChangeFinished,
                interactionSource, colors, composer, changed, defaults);
    }
}
