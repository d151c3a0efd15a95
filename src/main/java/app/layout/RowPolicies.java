/*
 * Gives Java callers a Row's measure policy from the foundation library with their own Composer.
 * Its two methods take the same arguments and make the same call, so either name gives the same
 * result.
 */
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** RowPolicies = RowKt: rowMeasurePolicy(horizontalArrangement, verticalAlignment) with the caller's Composer. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /**
     * Same call as measurePolicy; the arguments go through unchanged.
     */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
