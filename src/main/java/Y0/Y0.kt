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
import androidx.compose.ui.graphics.asSkiaBitmap
import androidx.compose.ui.graphics.skiaPaint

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
 * GraphicsLayerScope.shadowElevation setter (medium-high). R8 named the (F)V setters in the
 * alphabetical order of their JVM names (b setAlpha ... w setTranslationX; AndroidPaint's setters
 * and Density's members in N1 follow the same order), so r is one of setCameraDistance,
 * setRotationX/Y/Z, setScaleX/Y, setShadowElevation; the callers (GraphicsLayerUpdater kinds 0-2)
 * pass an animated Dp converted to pixels, which fits only a pixel length: the shadow elevation.
 */
fun GraphicsLayerScope.r(shadowElevation: Float) {
    this.shadowElevation = shadowElevation
}

/**
 * The platform path's native mutable path (android.graphics.Path there). Skia's path is
 * immutable here, so the Compose path itself stands for it.
 */
val Path.a: Path get() = this

/** Path.lineTo. */
fun Path.d(x: Float, y: Float) = lineTo(x, y)

/** The platform matrix that a path keeps for its transforms (AndroidPath's mMatrix), made on first use. */
private val pathMatrices = java.util.WeakHashMap<Path, android.graphics.Matrix>()

/** See pathMatrices. */
var Path.d: android.graphics.Matrix?
    get() = pathMatrices[this]
    set(value) { pathMatrices[this] = value }

/** Size.packedValue (width in the high 32 bits, height in the low ones), as the bubble's shape reads it with Path.a. */
val androidx.compose.ui.geometry.Size.a: Long get() = packedValue

/** Matrix (value class over FloatArray): a() = Matrix(), e = scale. */
object D_2 {
    @JvmStatic
    fun a(): FloatArray = Matrix().values

    @JvmStatic
    fun e(values: FloatArray, x: Float, y: Float, z: Float) = Matrix(values).scale(x, y, z)
}

/** J_2: graphics statics (RectangleShapeKt, ColorKt, PaintKt, value-class equals). */
object J_2 {
    /** AndroidMatrixConversions.setFrom: [target] takes the 2D part of the Compose matrix [values] (4x4, column-major). */
    @JvmStatic
    fun y(target: android.graphics.Matrix, values: FloatArray) =
        target.setValues(floatArrayOf(values[0], values[4], values[12], values[1], values[5], values[13], values[3], values[7], values[15]))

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

// --- Paint (AndroidPaint under R8 names), as CanvasDrawScope's stroke paint is configured:
// v(style), m(alpha), V colorFilter / p(colorFilter), S blendMode / n(blendMode), u(strokeWidth),
// i() strokeCap / s(cap), j() strokeJoin / t(join), q(filterQuality); T = the platform paint
// (android.graphics.Paint there, Skia's Paint here). Enum-like value classes travel as their Int.

private val blendModes = listOf(
    androidx.compose.ui.graphics.BlendMode.Clear, androidx.compose.ui.graphics.BlendMode.Src,
    androidx.compose.ui.graphics.BlendMode.Dst, androidx.compose.ui.graphics.BlendMode.SrcOver,
    androidx.compose.ui.graphics.BlendMode.DstOver, androidx.compose.ui.graphics.BlendMode.SrcIn,
    androidx.compose.ui.graphics.BlendMode.DstIn, androidx.compose.ui.graphics.BlendMode.SrcOut,
    androidx.compose.ui.graphics.BlendMode.DstOut, androidx.compose.ui.graphics.BlendMode.SrcAtop,
    androidx.compose.ui.graphics.BlendMode.DstAtop, androidx.compose.ui.graphics.BlendMode.Xor,
    androidx.compose.ui.graphics.BlendMode.Plus, androidx.compose.ui.graphics.BlendMode.Modulate,
    androidx.compose.ui.graphics.BlendMode.Screen, androidx.compose.ui.graphics.BlendMode.Overlay,
    androidx.compose.ui.graphics.BlendMode.Darken, androidx.compose.ui.graphics.BlendMode.Lighten,
    androidx.compose.ui.graphics.BlendMode.ColorDodge, androidx.compose.ui.graphics.BlendMode.ColorBurn,
    androidx.compose.ui.graphics.BlendMode.Hardlight, androidx.compose.ui.graphics.BlendMode.Softlight,
    androidx.compose.ui.graphics.BlendMode.Difference, androidx.compose.ui.graphics.BlendMode.Exclusion,
    androidx.compose.ui.graphics.BlendMode.Multiply, androidx.compose.ui.graphics.BlendMode.Hue,
    androidx.compose.ui.graphics.BlendMode.Saturation, androidx.compose.ui.graphics.BlendMode.Color,
    androidx.compose.ui.graphics.BlendMode.Luminosity,
)
private val strokeCaps = listOf(
    androidx.compose.ui.graphics.StrokeCap.Butt, androidx.compose.ui.graphics.StrokeCap.Round,
    androidx.compose.ui.graphics.StrokeCap.Square,
)
private val strokeJoins = listOf(
    androidx.compose.ui.graphics.StrokeJoin.Miter, androidx.compose.ui.graphics.StrokeJoin.Round,
    androidx.compose.ui.graphics.StrokeJoin.Bevel,
)
private val filterQualities = listOf(
    androidx.compose.ui.graphics.FilterQuality.None, androidx.compose.ui.graphics.FilterQuality.Low,
    androidx.compose.ui.graphics.FilterQuality.Medium, androidx.compose.ui.graphics.FilterQuality.High,
)
private val paintingStyles = listOf(
    androidx.compose.ui.graphics.PaintingStyle.Fill, androidx.compose.ui.graphics.PaintingStyle.Stroke,
)

/** Paint.style = PaintingStyle (0 Fill, 1 Stroke). */
fun Paint.v(style: Int) {
    this.style = paintingStyles[style]
}

/** Paint.alpha setter. */
fun Paint.m(alpha: Float) {
    this.alpha = alpha
}

/** Paint.colorFilter (getter V, setter p). */
val Paint.V: ColorFilter? get() = colorFilter

fun Paint.p(colorFilter: ColorFilter?) {
    this.colorFilter = colorFilter
}

/** Paint.blendMode as its Int value (getter S, setter n). */
val Paint.S: Int get() = blendModes.indexOf(blendMode)

fun Paint.n(blendMode: Int) {
    this.blendMode = blendModes[blendMode]
}

/** Paint.strokeWidth setter. */
fun Paint.u(strokeWidth: Float) {
    this.strokeWidth = strokeWidth
}

/** Paint.strokeCap as its Int value (getter i, setter s). */
fun Paint.i(): Int = strokeCaps.indexOf(strokeCap)

fun Paint.s(cap: Int) {
    strokeCap = strokeCaps[cap]
}

/** Paint.strokeJoin as its Int value (getter j, setter t). */
fun Paint.j(): Int = strokeJoins.indexOf(strokeJoin)

fun Paint.t(join: Int) {
    strokeJoin = strokeJoins[join]
}

/** Paint.filterQuality setter, from its Int value. */
fun Paint.q(filterQuality: Int) {
    this.filterQuality = filterQualities[filterQuality]
}

/** The platform paint (asFrameworkPaint; Paint.skiaPaint here). */
val Paint.T: org.jetbrains.skia.Paint get() = skiaPaint

/** Brush.applyTo(size, paint, alpha); size packed. */
fun Brush.a(alpha: Float, size: Long, paint: Paint) = applyTo(androidx.compose.ui.geometry.Size(size), paint, alpha)

/** Canvas.drawLine(p1, p2, paint); points packed. */
fun androidx.compose.ui.graphics.Canvas.m(p1: Long, p2: Long, paint: Paint) =
    drawLine(androidx.compose.ui.geometry.Offset(p1), androidx.compose.ui.geometry.Offset(p2), paint)

/** The platform bitmap of an ImageBitmap (android.graphics.Bitmap there, Skia's Bitmap here). */
val ImageBitmap.a: org.jetbrains.skia.Bitmap get() = asSkiaBitmap()

/** Path.translate(offset); offset packed. */
fun Path.h(offset: Long) = translate(androidx.compose.ui.geometry.Offset(offset))

/**
 * quadTo of the platform path that Path.a stands for (see Path.a above): Path.quadraticTo.
 */
fun Path.quadTo(x1: Float, y1: Float, x2: Float, y2: Float) = quadraticTo(x1, y1, x2, y2)

/** The colours of the colour picker's sliders, packed: the two squares of the checkered background behind the alpha bar, and the bars' outline. */
object Colors {
    @JvmField
    val checkerPrimary: Long = androidx.compose.ui.graphics.Color.White.value.toLong()

    @JvmField
    val checkerSecondary: Long = androidx.compose.ui.graphics.Color.LightGray.value.toLong()

    @JvmField
    val outline: Long = androidx.compose.ui.graphics.Color.Gray.value.toLong()
}
