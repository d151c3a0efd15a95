/*
 * Lets Java callers get a Column's measure policy from the foundation library with their own
 * Composer and changed flags, keeping no state.
 */
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** LayoutPolicies = ColumnKt: column(...) = columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    public static MeasurePolicy column(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        // The composer and changed flags pass straight through, so the library reads the caller's
        // composition.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
