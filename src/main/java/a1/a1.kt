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
 * drawRect$default(scope, color, topLeft, size, alpha, style, mask) (colorFilter and blendMode
 * default): mask bit 8 = default alpha (1), 16 = default style (Fill).
 */
fun DrawScope.Companion.G(scope: DrawScope, color: Color, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawRect(
        color,
        Offset(topLeft),
        Size(size),
        if (mask and 8 != 0) 1.0f else alpha,
        if (mask and 16 != 0) Fill else style!!,
    )
}
