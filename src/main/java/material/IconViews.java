/*
 * Forwards composable icon calls that are made with an explicit Composer to A0.d1_2. One entry
 * point takes a Painter and the other an ImageVector, and both pass every argument through in the
 * same order.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/** IconViews = material IconKt: painterIcon = Icon(Painter, ...), vectorIcon = Icon(ImageVector, ...) (see A0.d1_2). */
public final class IconViews {
    private IconViews() {
    }

    public static void painterIcon(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        // changed and defaults are passed on untouched, so the caller's bit masks must follow the
        // callee's parameter order.
        A0.d1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void vectorIcon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        A0.d1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
