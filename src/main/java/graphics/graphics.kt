@file:Suppress("unused")

package graphics

// graphics = androidx.compose.ui.graphics. Colors travel as their packed Long value (Color.value)
// where the compiled code passes them so.

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.PathBuilder

typealias Painter = androidx.compose.ui.graphics.painter.Painter
typealias Bitmap2 = ImageBitmap
typealias PathCommands = PathBuilder

/** new PathBuilder() (the Int is a leftover of the compiled constructor call and is not used). */
fun PathCommands(unused: Int): PathBuilder = PathBuilder()

private fun Color.packed(): Long = value.toLong()

/** Color.copy(alpha, red, green, blue) with its default mask (1 alpha, 2 red, 4 green, 8 blue keep their value). */
private fun copyColor(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
    val c = Color(color.toULong())
    return c.copy(
        alpha = if (mask and 1 != 0) c.alpha else alpha,
        red = if (mask and 2 != 0) c.red else red,
        green = if (mask and 4 != 0) c.green else green,
        blue = if (mask and 8 != 0) c.blue else blue,
    ).packed()
}

/** Color: its statics and the box / unbox of its value for Java. */
object ColorKt {
    /** Color.Black */
    @JvmField
    val defaultColor: Long = Color.Black.packed()

    /** Color.Unspecified (no tint) */
    @JvmField
    val imageTint: Long = Color.Unspecified.packed()

    /** Color.Transparent */
    @JvmField
    val sliderTrack: Long = Color.Transparent.packed()

    /** Color.White */
    @JvmField
    val buttonText: Long = Color.White.packed()

    /** Color.toString() */
    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()

    /** Color.copy(...) with its default mask */
    @JvmStatic
    fun copyDefault(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        copyColor(color, alpha, red, green, blue, mask)

    /** Color.box-impl (new ColorKt(v) in the compiled code) */
    @JvmStatic
    @JvmName("box")
    fun box(value: Long): Color? = Color(value.toULong())

    /** Color.unbox-impl (.value in the compiled code) */
    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).packed()
}

/** The Color(...) functions of androidx.compose.ui.graphics.ColorKt. */
object MatrixOps {
    /** RectangleShape. */
    @JvmField val Rect: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic
    fun fromLong(color: Long): Long = Color(color).packed()

    @JvmStatic
    fun fromInt(color: Int): Long = Color(color).packed()

    @JvmStatic
    fun rgba(red: Int, green: Int, blue: Int, alpha: Int): Long = Color(red, green, blue, alpha).packed()
}

object ColorUtils {
    /** Color.copy(...) with its default mask */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        copyColor(color, alpha, red, green, blue, mask)
}

/** The resource calls of compiled composable bodies (painterResource). */
object ComposeBinding {
    /** The painter of the drawable [res]. */
    @JvmStatic
    fun icon(res: resource.ResourceIdParcel, composer: androidx.compose.runtime.Composer): Painter =
        app.resources.ResourcePainter.painter(res, composer)
}
