@file:Suppress("unused", "FunctionName")

package layout

// layout: androidx.compose.foundation.layout under the tree's short names. The measure policies
// and Spacer are composables called with an explicit Composer: Java classes beside this file
// (Spacers, Columns, ColumnPolicies, Rows, RowPolicies).

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
typealias ColumnContentScope = androidx.compose.foundation.layout.ColumnScope
typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias BoxConstraintsScope = BoxWithConstraintsScope
/** Used only by Java callers (imports edited to the real classes); listed here for look-up. */
typealias Modifier2 = Modifier
typealias Alignment = androidx.compose.ui.Alignment

/** RowScopeInstance (internal object in the library). */
@JvmField
val RowScopeInstance: RowScope = androidx.compose.foundation.layout.RowScopeInstance

/** RowScope.weight(modifier, weight, fill), called on the scope. */
fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    with(this) { modifier.weight(weight, fill) }

/** ColumnScope.weight(modifier, weight, fill), called on the scope. */
fun ColumnScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    with(this) { modifier.weight(weight, fill) }

/** Arrangement: fields and spacedBy (space in dp). */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** columnMeasurePolicy(arrangement, alignment) called with an explicit Composer (see ColumnPolicies). */
fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
    composer: androidx.compose.runtime.Composer, changed: Int,
): MeasurePolicy = ColumnPolicies.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed)

/** rowMeasurePolicy(arrangement, alignment) called with an explicit Composer (see RowPolicies). */
fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
    composer: androidx.compose.runtime.Composer, changed: Int,
): MeasurePolicy = RowPolicies.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed)

/** The context a layout's panel controller is made in. */
typealias LayoutContext = android.content.Context
