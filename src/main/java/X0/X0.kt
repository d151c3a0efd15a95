package X0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

// X0 = androidx.compose.ui.geometry

typealias b_2 = Offset
typealias e_2 = Size

/** Offset.packedValue */
val Offset.a: Long get() = packedValue

/** Offset.equals-impl0: two packed offsets are equal. */
fun Offset.Companion.c(first: Long, second: Long): Boolean = first == second

/** Offset's static accessors on packed values (getX-impl, getY-impl, equals-impl0). */
object OffsetValue {
    @JvmStatic fun x(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())
    @JvmStatic fun y(packedValue: Long): Float = Float.fromBits(packedValue.toInt())
    @JvmStatic fun isEqual(first: Long, second: Long): Boolean = first == second
    fun x(offset: Offset): Float = offset.x
    fun y(offset: Offset): Float = offset.y
    fun isEqual(first: Offset, second: Long): Boolean = first.packedValue == second
    fun isEqual(first: Offset, second: Offset): Boolean = first == second
}

/** Size's static accessors on packed values (getWidth-impl, getHeight-impl). */
object SizeValue {
    @JvmStatic fun width(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())
    @JvmStatic fun height(packedValue: Long): Float = Float.fromBits(packedValue.toInt())
    fun width(size: Size): Float = size.width
    fun height(size: Size): Float = size.height
}
