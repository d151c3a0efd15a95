@file:Suppress("unused")

package app.layout

// The androidx.compose.foundation.layout names under app.layout (the package's other classes are
// the app's). Calls that pass an explicit Composer are Java classes beside this file
// (LayoutPolicies, RowAlignment, RowPolicies, BoxLayout, LayoutHelpers).

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

typealias Arrangement = androidx.compose.foundation.layout.Arrangement
typealias IntrinsicSize = androidx.compose.foundation.layout.IntrinsicSize
typealias RowContext = RowScope
typealias ColumnContext = ColumnScope
typealias ColumnArea = ColumnScope
typealias BoxContext = BoxScope
typealias ConstraintsScope = BoxWithConstraintsScope
typealias BoxPolicies = layout.BoxPolicies
typealias ColumnPolicies = layout.ColumnPolicies
typealias Spacers = layout.Spacers

/** Arrangement's fields. Spread = SpaceBetween, Leading = Start (medium confidence). */
object Arrangements {
    @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal = Arrangement.Start
    @JvmField val Leading: androidx.compose.foundation.layout.Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: androidx.compose.foundation.layout.Arrangement.Vertical = Arrangement.Top
    @JvmField val Top: androidx.compose.foundation.layout.Arrangement.Vertical = Arrangement.Top
    @JvmField val Spread: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

/** RowScopeInstance (internal object in the library). */
object RowScopeInstance {
    @JvmField val Instance: RowScope = layout.RowScopeInstance
}

/** RowScope.weight(modifier, weight, fill), called on the scope. */
fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    with(this) { modifier.weight(weight, fill) }

/** ColumnScope.weight(modifier, weight, fill), called on the scope. */
fun ColumnScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    with(this) { modifier.weight(weight, fill) }

/** Spacer(modifier) with the caller's Composer. */
fun placeSpacer(composer: Composer, modifier: Modifier) = LayoutHelpers.spacer(composer, modifier)

/**
 * SizeKt's statics, for Kotlin callers that import the facade class (Kotlin can't name it).
 * Masks are the $default masks of the value parameters.
 */
object SizeKt {
    /** What Modifier.fillMaxSize() / fillMaxHeight() add (FillElement is private in file). */
    @JvmField val FillWholeMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val FillWholeMaxHeight: Modifier = Modifier.fillMaxHeight()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** widthIn(min, max) with defaults (Unspecified). */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(
        if (mask and 1 != 0) Dp.Unspecified else min.dp,
        if (mask and 2 != 0) Dp.Unspecified else max.dp,
    )
}

/** PaddingKt's statics, for Kotlin callers that import the facade class. Defaults are 0. */
object PaddingKt {
    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
        if (mask and 1 != 0) 0.dp else horizontal.dp,
        if (mask and 2 != 0) 0.dp else vertical.dp,
    )

    /** PaddingValues(horizontal, vertical). */
    @JvmStatic
    fun PaddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(
            if (mask and 1 != 0) 0.dp else horizontal.dp,
            if (mask and 2 != 0) 0.dp else vertical.dp,
        )
}

/** BoxWithConstraintsScope.maxWidth, as a float of dp. */
fun BoxWithConstraintsScope.width(): Float = maxWidth.value

/** ColumnScope.align(modifier, alignment): Modifier.align(alignment) in a Column, called on the scope. */
fun ColumnScope.align(modifier: Modifier, alignment: androidx.compose.ui.Alignment.Horizontal): Modifier =
    with(this) { modifier.align(alignment) }

/** ColumnScope's weight as compiled bodies call it on the scope's class. */
object ColumnAreas {
    /** [modifier] weighted 1 in [scope]: it takes the height that the column leaves. */
    @JvmStatic
    fun weighted(scope: ColumnScope, modifier: Modifier): Modifier = scope.weight(modifier, 1f, true)
}
