@file:Suppress("unused", "ObjectPropertyName", "ClassName", "FunctionName")

package m0

// m0 = androidx.compose.foundation.layout. Composable statics (Box, Spacer, the row and column
// measure policies) are Java classes beside this file: q_2, d_2, w_2, p0_2.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

typealias r0_2 = RowScope
typealias y_2 = ColumnScope
typealias Z_2 = IntrinsicSize
/** Row and column measure policies; the compiled functions return MeasurePolicy. */
typealias x_2 = MeasurePolicy
typealias q0_2 = MeasurePolicy
typealias i0_2 = PaddingValues
typealias k0_2 = PaddingValues
/** BoxScope (medium: scopes named boxScope, passed on to box content). */
typealias t_2 = BoxScope
/** BoxWithConstraintsScope (medium): b() = maxHeight, c() = maxWidth, unboxed dp. */
typealias v_2 = BoxWithConstraintsScope

fun BoxWithConstraintsScope.b(): Float = maxHeight.value
fun BoxWithConstraintsScope.c(): Float = maxWidth.value

/** new PaddingValuesImpl(start, top, end, bottom), in dp. */
fun k0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** RowScope.weight(modifier, weight, fill). */
fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    with(this) { modifier.weight(weight, fill) }

/** ColumnScope.weight(modifier, 1f, fill): R8 folded the constant weight 1f. */
fun ColumnScope.b(modifier: Modifier, fill: Boolean): Modifier =
    with(this) { modifier.weight(1f, fill) }

/** BoxScope.matchParentSize() on the bare Modifier (medium: overlays that fill their box). */
fun BoxScope.b(): Modifier = with(this) { Modifier.matchParentSize() }

/** BoxScope.align(modifier, alignment). */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier =
    with(this) { modifier.align(alignment) }

/** l = Arrangement; fields in declaration order, g(space) = spacedBy(space.dp). */
object l {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** s0_2 = RowScopeInstance: a_3 is its INSTANCE. */
object s0_2 {
    @JvmField val a_3: RowScope = androidx.compose.foundation.layout.RowScopeInstance
}

/**
 * The statics of y_2 (ColumnScope, which R8 merged with ColumnScopeInstance). y_2 is a typealias of
 * the interface, which can't carry them, so callers name this object: a_3 is ColumnScopeInstance;
 * c(scope, modifier) is weight's default-argument bridge (ColumnScope.weight$default) with the
 * weight that every caller passes, 1f, and fill left at its default, true.
 */
object ColumnScopeStatics {
    @JvmField val a_3: ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance

    @JvmStatic
    fun c(scope: ColumnScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
}

/** C0_2.a(modifier, paddingValues) = Modifier.padding(paddingValues). */
object C0_2 {
    @JvmStatic
    fun a(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
}

/**
 * A0_2 = WindowInsetsHolder (stubs/: Android only); c_2 (Java, beside this file) is its companion,
 * c_2.e(composer) = current(). Its fields are named in declaration order (captionBar a,
 * displayCutout b, ime c, mandatorySystemGestures d, navigationBars e, statusBars f, ...,
 * safeDrawing k): k and b are the outer and inner side insets of a row, e a bottom spacer and a
 * padding after content, f a top spacer, c a bottom spacer after a list. t and u are the access
 * count and the View listener that a dispose of the holder's use reads.
 */
typealias A0_2 = WindowInsetsHolder

val WindowInsetsHolder.b: WindowInsets get() = displayCutout
val WindowInsetsHolder.c: WindowInsets get() = ime
val WindowInsetsHolder.e: WindowInsets get() = navigationBars
val WindowInsetsHolder.f: WindowInsets get() = statusBars
val WindowInsetsHolder.k: WindowInsets get() = safeDrawing

var WindowInsetsHolder.t: Int
    get() = accessCount
    set(value) {
        accessCount = value
    }

val WindowInsetsHolder.u: android.view.View.OnAttachStateChangeListener get() = insetsListener

/** A width in dp (a BoxWithConstraintsScope's c()) less [other], as SectionContentLambda computes a slider's width. */
operator fun Float.minus(other: androidx.compose.ui.unit.Dp): Float = this - other.value
