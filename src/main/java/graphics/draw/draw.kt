@file:Suppress("unused")

package graphics.draw

// graphics.draw = androidx.compose.ui.graphics.drawscope (DrawScope, Stroke), plus the Painter and
// the Modifier / Alignment names that the tree files under it. Colors, offsets and sizes travel as
// their packed Long values.

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

typealias Painter = androidx.compose.ui.graphics.painter.Painter
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
typealias DrawStroke = Stroke
typealias Modifier2 = Modifier

private fun Size.packed(): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

/** DrawScope.size, packed (width in the high 32 bits). */
fun DrawScope.size(): Long = size.packed()

/** DrawScope.drawContext */
fun DrawScope.drawContext(): DrawContext = drawContext

/** Density.toPx(dp) */
fun DrawScope.toPx(dp: Float): Float = dp.dp.toPx()

/** DrawContext.size, packed. */
fun DrawContext.size(): Long = size.packed()

/** DrawContext.canvas */
fun DrawContext.canvas(): Canvas = canvas

/** drawRect(color, topLeft, size, alpha, style); size defaults to the area right and below topLeft. */
fun DrawScope.drawLineDefault(
    color: Long,
    topLeft: Long = 0L,
    size: Long = Size(this.size.width - Offset(topLeft).x, this.size.height - Offset(topLeft).y).packed(),
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
) = drawRect(Color(color.toULong()), Offset(topLeft), Size(size), alpha, style)

/** drawRect(color, alpha) over the whole area. */
fun DrawScope.G(color: Color, alpha: Float = 1.0f, style: DrawStyle = Fill) =
    drawRect(color = color, alpha = alpha, style = style)

/** drawRect(brush) over the whole area. */
fun DrawScope.itemFitsWidthLambda(brush: Brush, alpha: Float = 1.0f, style: DrawStyle = Fill) =
    drawRect(brush = brush, alpha = alpha, style = style)

/** The Modifier companion. */
object ModifierRoot {
    @JvmField
    val instance: Modifier = Modifier
}

object ModifierMaterializer {
    /** Composer.materialize(modifier) (JVM name materializeModifier). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Alignment companion values (medium / low confidence, see each). */
object AlignmentValues {
    /** Alignment.CenterHorizontally */
    @JvmField
    val columnAlignment: Alignment.Horizontal = Alignment.CenterHorizontally

    /** Alignment.CenterVertically */
    @JvmField
    val rowAlignment: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.CenterStart */
    @JvmField
    val iconBoxAlignment: Alignment = Alignment.CenterStart

    /** Alignment.TopStart (a Box's default) */
    @JvmField
    val fieldBoxAlignment: Alignment = Alignment.TopStart
}
