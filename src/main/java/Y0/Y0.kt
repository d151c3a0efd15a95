@file:Suppress("unused", "ObjectPropertyName", "ClassName", "FunctionName")

package Y0

// Y0 = androidx.compose.ui.graphics. Colors are passed as their packed Long value, as the
// compiled code passes them.

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

typealias r_2 = Color
typealias Color = androidx.compose.ui.graphics.Color
typealias P = SolidColor
typealias n_2 = Brush
typealias Brush = androidx.compose.ui.graphics.Brush
typealias s_2 = ColorFilter
typealias e_2 = ImageBitmap
typealias I_2 = Path
/** g_2 = the platform Path (AndroidPath on Android, Skia-backed here). */
typealias g_2 = Path
typealias K_2 = GraphicsLayerScope
typealias GraphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

private fun color(value: Long): Color = Color(value.toULong())

/** Color's box constructor, from the packed value. */
fun r_2(value: Long): Color = color(value)

/** Color.value (the packed Long). */
val Color.a: Long get() = value.toLong()

// Color companion constants (packed): b Black (high); c Gray, e White, k Transparent,
// l Unspecified (medium: R8's order of the kept constants).
val Color.Companion.b: Long get() = Black.value.toLong()
val Color.Companion.c: Long get() = Gray.value.toLong()
val Color.Companion.e: Long get() = White.value.toLong()
val Color.Companion.k: Long get() = Transparent.value.toLong()
val Color.Companion.l: Long get() = Unspecified.value.toLong()

/** Color.copy(alpha, red, green, blue) with defaults: mask 1 alpha, 2 red, 4 green, 8 blue. */
fun Color.Companion.b(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
    val c = color(color)
    return c.copy(
        alpha = if (mask and 1 != 0) c.alpha else alpha,
        red = if (mask and 2 != 0) c.red else red,
        green = if (mask and 4 != 0) c.green else green,
        blue = if (mask and 8 != 0) c.blue else blue,
    ).value.toLong()
}

/** SolidColor(value) from the packed colour. */
fun P(value: Long): SolidColor = SolidColor(color(value))

/** GraphicsLayerScope.alpha setter. */
fun GraphicsLayerScope.b(alpha: Float) {
    this.alpha = alpha
}

/** GraphicsLayerScope.translationX setter (medium: set from a swipe offset). */
fun GraphicsLayerScope.w(translationX: Float) {
    this.translationX = translationX
}

/**
 * The platform path's native mutable path (android.graphics.Path there). Skia's path is
 * immutable here, so the Compose path itself stands for it.
 */
val Path.a: Path get() = this

/** Path.lineTo. */
fun Path.d(x: Float, y: Float) = lineTo(x, y)

/** Matrix (value class over FloatArray): a() = Matrix(), e = scale. */
object D_2 {
    @JvmStatic
    fun a(): FloatArray = Matrix().values

    @JvmStatic
    fun e(values: FloatArray, x: Float, y: Float, z: Float) = Matrix(values).scale(x, y, z)
}

/** J_2: graphics statics (RectangleShapeKt, ColorKt, PaintKt, value-class equals). */
object J_2 {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape

    /** Color(argb: Long), packed. */
    @JvmStatic
    fun e(argb: Long): Long = Color(argb).value.toLong()

    /** Paint(). */
    @JvmStatic
    fun g(): Paint = Paint()

    /** BlendMode equals. */
    @JvmStatic
    fun m(first: Int, second: Int): Boolean = first == second

    /** FilterQuality equals. */
    @JvmStatic
    fun o(first: Int, second: Int): Boolean = first == second

    /** StrokeCap equals. */
    @JvmStatic
    fun p(first: Int, second: Int): Boolean = first == second

    /** StrokeJoin equals. */
    @JvmStatic
    fun q(first: Int, second: Int): Boolean = first == second
}

/** For Java callers, which can't name Color's companion members or SolidColor's constructor. */
object ColorValues {
    /** Color.Black, packed (Y0.r_2.b in the compiled code). */
    @JvmField
    val Black: Long = Color.Black.value.toLong()

    /** SolidColor(value) from the packed colour (new Y0.P(value) in the compiled code). */
    @JvmStatic
    fun solidColor(value: Long): SolidColor = SolidColor(color(value))
}

/**
 * t_2 = ColorMatrixColorFilter. On Android it is made from the platform filter, and its colour
 * matrix (field b) is set beside it; here the Skia filter is made from the platform filter's
 * matrix.
 */
typealias t_2 = androidx.compose.ui.graphics.ColorMatrixColorFilter

fun t_2(platform: android.graphics.ColorMatrixColorFilter): androidx.compose.ui.graphics.ColorMatrixColorFilter {
    val matrix = android.graphics.ColorMatrix()
    platform.getColorMatrix(matrix)
    return androidx.compose.ui.graphics.ColorMatrixColorFilter(androidx.compose.ui.graphics.ColorMatrix(matrix.array))
}

private val colorMatrixField = androidx.compose.ui.graphics.ColorMatrixColorFilter::class.java
    .getDeclaredField("colorMatrix").apply { isAccessible = true }

/** ColorMatrixColorFilter.b = its colour matrix (the values of a ColorMatrix), as the compiled code sets it. */
var androidx.compose.ui.graphics.ColorMatrixColorFilter.b: FloatArray
    get() = copyColorMatrix().values
    set(value) = colorMatrixField.set(this, value)
