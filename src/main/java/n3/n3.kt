package n3

import androidx.compose.ui.graphics.drawscope.DrawContext

// Compose ui-graphics.
typealias t_2 = DrawContext

/** DrawContext.size, packed. */
fun DrawContext.C(): Long = size.packedValue
