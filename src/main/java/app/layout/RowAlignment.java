/*
 * Gives Java callers a Row's measure policy from the foundation library, built with their own
 * Composer and changed flags; it holds no state.
 */
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** RowAlignment = RowKt: row(...) = rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
public final class RowAlignment {
    private RowAlignment() {
    }

    public static MeasurePolicy row(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        // Arguments pass through unchanged, in the library's order.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
