/*
 * Hands Java callers the foundation library's Box pieces: a measure policy for a given alignment,
 * or an empty Box drawn with the caller's Composer. It keeps no state.
 */
package app.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** BoxLayout = BoxKt: measurePolicy = maybeCachedBoxMeasurePolicy; emptyBox = Box(modifier) without content. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * The changed flags pass through untouched.
     */
    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
