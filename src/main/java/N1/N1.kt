@file:Suppress("unused", "ObjectPropertyName", "ClassName", "FunctionName")

package N1

// N1 = androidx.compose.ui.unit. Value classes travel as their packed value where the compiled
// code passes them so.

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

typealias f_2 = Dp
typealias c_2 = Density
typealias Density = androidx.compose.ui.unit.Density
typealias m = LayoutDirection
typealias l = IntSize
typealias a_2 = Constraints
typealias o_2 = TextUnit
typealias IntOffset = androidx.compose.ui.unit.IntOffset

/** Dp.value */
val Dp.S: Float get() = value

/** IntSize.packedValue */
val IntSize.a: Long get() = packedValue

/** Constraints.value, the packed value (@PublishedApi internal in the library). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
val Constraints.a: Long get() = value

/** IntOffset(x, y), beside the IntOffset alias so that importing it brings both. */
fun IntOffset(x: Int, y: Int): IntOffset = androidx.compose.ui.unit.IntOffset(x, y)

/** Density(density, fontScale). */
fun d_2(density: Float, fontScale: Float): Density = Density(density, fontScale)

/** Density.toDp(px: Int), unboxed. */
fun Density.U(px: Int): Float = px.toDp().value

/** Density.density */
fun Density.a(): Float = density

/** Density.toDp(TextUnit), from the packed unit, unboxed. */
fun Density.E(sp: Long): Float = TextUnit.c(sp).let { v ->
    when (sp and 0xff00000000L) {
        0x100000000L -> androidx.compose.ui.unit.TextUnit(v, androidx.compose.ui.unit.TextUnitType.Sp)
        0x200000000L -> androidx.compose.ui.unit.TextUnit(v, androidx.compose.ui.unit.TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}.toDp().value

/** Density.toPx(dp), from the unboxed Dp. */
fun Density.g0(dp: Float): Float = Dp(dp).toPx()

// Constraints statics on the packed value: h maxWidth, g maxHeight, j minWidth, i minHeight,
// a copy (mask 1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight keep their value).
fun Constraints.Companion.h(constraints: Long): Int = Constraints(constraints).maxWidth
fun Constraints.Companion.g(constraints: Long): Int = Constraints(constraints).maxHeight
fun Constraints.Companion.j(constraints: Long): Int = Constraints(constraints).minWidth
fun Constraints.Companion.i(constraints: Long): Int = Constraints(constraints).minHeight
fun Constraints.Companion.h(constraints: Constraints): Int = constraints.maxWidth
fun Constraints.Companion.g(constraints: Constraints): Int = constraints.maxHeight
fun Constraints.Companion.j(constraints: Constraints): Int = constraints.minWidth
fun Constraints.Companion.i(constraints: Constraints): Int = constraints.minHeight

fun Constraints.Companion.a(
    constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int,
): Constraints = constraints.copy(
    if (mask and 1 != 0) constraints.minWidth else minWidth,
    if (mask and 2 != 0) constraints.maxWidth else maxWidth,
    if (mask and 4 != 0) constraints.minHeight else minHeight,
    if (mask and 8 != 0) constraints.maxHeight else maxHeight,
)

fun Constraints.Companion.a(
    constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int,
): Constraints = a(Constraints(constraints), minWidth, maxWidth, minHeight, maxHeight, mask)

/** TextUnit.getValue on the packed value. */
fun TextUnit.Companion.c(packedValue: Long): Float = java.lang.Float.intBitsToFloat(packedValue.toInt())

/** i_2.a: throws IllegalArgumentException(message) (the unit library's inline-class helper). */
object i_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** For Java callers: IntSize boxed from its packed value (new N1.l(v) in the compiled code). */
object IntSizes {
    @JvmStatic
    @JvmName("box")
    fun box(packedValue: Long): IntSize? = IntSize((packedValue shr 32).toInt(), packedValue.toInt())
}
