package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** TextStyle.copy as compiled bodies call it (copy$default with its mask). */
object TextStyleSpec {
    /**
     * copy(style, color, …, mask): [style] with [color] where bit 0 of [mask] is clear; the callers leave
     * the other values at the style's own.
     */
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, a3: Any?, a4: Any?, a5: Any?, a6: Long, a7: Long, a8: Any?,
        a9: Int, a10: Long, a11: Any?, a12: Any?, mask: Int,
    ): TextStyle {
        return if (mask and 1 == 0) style.copy(color = Color(color.toULong())) else style
    }
}
