/*
 * Gives Java callers a row measure policy. measurePolicy passes the arrangement, the alignment,
 * the Composer and the changed bitmask unchanged to RowKt.rowMeasurePolicy, so it must run while
 * composing.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Rows = RowKt: rowMeasurePolicy(horizontalArrangement, verticalAlignment) with the caller's Composer. */
public final class Rows {
    private Rows() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
