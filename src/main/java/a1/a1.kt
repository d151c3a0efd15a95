package a1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

// a1 = androidx.compose.ui.graphics.drawscope

typealias d_2 = DrawScope
typealias e_2 = DrawStyle

/** Fill */
object g_2 {
    /** Fill */
    @JvmField val a: DrawStyle = Fill
}

/** DrawScope.size, packed (width in the high 32 bits) */
fun DrawScope.e(): Long = size.packedValue

/** Density.toPx(dp) */
fun DrawScope.g0(dp: Float): Float = dp.dp.toPx()

/**
 * drawRect$default(scope, color, topLeft, size, alpha, style, mask) with the colour packed
 * (colorFilter and blendMode default): mask bit 8 = default alpha (1), 16 = default style (Fill).
 */
fun DrawScope.Companion.G(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawRect(
        Color(color.toULong()),
        Offset(topLeft),
        Size(size),
        if (mask and 8 != 0) 1.0f else alpha,
        if (mask and 16 != 0) Fill else style!!,
    )
}

/** CanvasDrawScope.drawParams; DrawParams.canvas (internal in the library). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
internal val androidx.compose.ui.graphics.drawscope.CanvasDrawScope.S: androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams
    get() = drawParams
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
internal val androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams.c: androidx.compose.ui.graphics.Canvas
    get() = canvas

/**
 * DrawScope.drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode);
 * topLeft, size and cornerRadius packed, blendMode as its Int value.
 */
fun DrawScope.d(
    brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float,
    style: DrawStyle, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int,
) = drawRoundRect(
    brush, Offset(topLeft), Size(size), androidx.compose.ui.geometry.CornerRadius(cornerRadius), alpha, style,
    colorFilter, blendModeOf(blendMode),
)

private fun blendModeOf(value: Int): androidx.compose.ui.graphics.BlendMode =
    if (value == 3) androidx.compose.ui.graphics.BlendMode.SrcOver
    else androidx.compose.ui.graphics.BlendMode.entriesByValue[value]

private val androidx.compose.ui.graphics.BlendMode.Companion.entriesByValue
    get() = listOf(
        Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate,
        Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion,
        Multiply, Hue, Saturation, Color, Luminosity,
    )
