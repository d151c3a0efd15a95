@file:Suppress("unused")

package colors

// colors: androidx.compose.ui.graphics colour names. Colours are passed as their packed Long
// value, as the compiled code passes them. Palette is the app's.

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias SolidFill = SolidColor

/** SolidColor(value) from the packed colour. */
fun SolidFill(value: Long): SolidColor = SolidColor(Color(value.toULong()))

/** Color companion constants and Color.copy. */
object Colors {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    /** Color.copy(alpha, red, green, blue) with defaults: mask 1 alpha, 2 red, 4 green, 8 blue. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
        val c = Color(color.toULong())
        return c.copy(
            alpha = if (mask and 1 != 0) c.alpha else alpha,
            red = if (mask and 2 != 0) c.red else red,
            green = if (mask and 4 != 0) c.green else green,
            blue = if (mask and 8 != 0) c.blue else blue,
        ).value.toLong()
    }
}

/** Color(argb) as a packed colour. */
object ColorValues {
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
