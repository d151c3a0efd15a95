package b1

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

// Compose ui-graphics.
typealias b_2 = GraphicsLayer

/** GraphicsLayer.record(density, layoutDirection, size, block); size is a packed IntSize. */
fun GraphicsLayer.e(density: Density, layoutDirection: LayoutDirection, size: Long, block: DrawScope.() -> Unit) =
    record(density, layoutDirection, IntSize((size shr 32).toInt(), size.toInt()), block)
