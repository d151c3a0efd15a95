/*
 * Calls the two material Icon composables, for a Painter and for an ImageVector, through method
 * handles, since their JVM name is not valid Java; both pass the caller's Composer and flags
 * through unchanged.
 */
package A0;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.invoke.MethodHandle;

/** d1_2 = material IconKt: a = Icon(Painter, ...), b = Icon(ImageVector, ...). */
public final class d1_2 {
    private static final MethodHandle PAINTER = Handles.find(IconKt.class, "Icon-ww6aTOc", void.class,
            Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
    /**
     * Shares the JVM name with PAINTER; the method type, differing only in its first parameter,
     * selects the ImageVector overload.
     */
    private static final MethodHandle VECTOR = Handles.find(IconKt.class, "Icon-ww6aTOc", void.class,
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private d1_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            PAINTER.invokeExact(painter, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        try {
            // Checked exceptions from invokeExact are wrapped in IllegalStateException by
            // Handles.rethrow, while RuntimeException and Error are rethrown as they are.
            VECTOR.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }
}
