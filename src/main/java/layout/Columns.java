/*
 * Gives Java callers a column measure policy. measurePolicy passes the vertical arrangement,
 * horizontal alignment, Composer and changed bitmask unchanged to ColumnKt.columnMeasurePolicy, so
 * it must run while composing.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Columns = ColumnKt: columnMeasurePolicy(verticalArrangement, horizontalAlignment) with the caller's Composer. */
public final class Columns {
    private Columns() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
