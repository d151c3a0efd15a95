/*
 * Calls the material CircularProgressIndicator through a method handle because its hyphenated JVM
 * name cannot be written in Java; one overload fixes the default mask at zero and delegates to the
 * other.
 */
package A0;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

/** c2_2 = material ProgressIndicatorKt: b = CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap). */
public final class c2_2 {
    private static final MethodHandle CIRCULAR = Handles.find(ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", void.class, Modifier.class, long.class, float.class, long.class,
            int.class, Composer.class, int.class, int.class);

    private c2_2() {
    }

    /**
     * The compiled callers' form: R8 dropped the default mask, which every caller passed as 0 (all
     * arguments given).
     */
    public static void b(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap,
            Composer composer, int changed) {
        // A zero mask means no parameter takes its default, so every argument, including
        // strokeCap, is used as given.
        b(modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed, 0);
    }

    public static void b(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        try {
            // strokeCap travels as an int and the colors as packed longs, matching the handle's
            // type exactly as invokeExact requires.
            CIRCULAR.invokeExact(modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed,
                    defaults);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }
}
