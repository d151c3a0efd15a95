@file:Suppress("unused")

package strokes

// strokes: androidx.compose.foundation.BorderStroke under the tree's short names (width in dp as
// Float, colour as its packed Long value).

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Strokes {
    /** BorderStroke(width.dp, Color(color)) */
    @JvmStatic
    fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
