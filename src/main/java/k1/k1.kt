@file:Suppress("unused", "ObjectPropertyName", "ClassName", "FunctionName")

package k1

// k1 = androidx.compose.ui.input.pointer. The readable names (PointerScope, PointerEvent2, ...)
// are earlier renamings of the same classes.

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize

typealias F_2 = AwaitPointerEventScope
typealias PointerScope = AwaitPointerEventScope
typealias l = PointerEventPass
typealias Controller = PointerEventPass
typealias s_2 = PointerInputChange
typealias PointerChange = PointerInputChange
typealias v_2 = PointerInputScope
typealias PointerEvent2 = PointerInputScope
typealias PointerFlow = PointerInputScope
/** H_2 = the pointer-input node (SuspendingPointerInputModifierNodeImpl; it is also the v_2 scope). */
typealias H_2 = SuspendingPointerInputModifierNode

/** AwaitPointerEventScope.awaitPointerEvent(pass) */
suspend fun AwaitPointerEventScope.c(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

/** AwaitPointerEventScope.extendedTouchPadding, packed (medium). */
fun AwaitPointerEventScope.d(): Long = extendedTouchPadding.let {
    (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** PointerEvent.changes */
val PointerEvent.a: List<PointerInputChange> get() = changes

// PointerInputChange: a() consume, b() isConsumed, d pressed.
fun PointerInputChange.a() = consume()
fun PointerInputChange.b(): Boolean = isConsumed
val PointerInputChange.d: Boolean get() = pressed

/** r_2 = PointerEventKt: b changedToUp, g isOutOfBounds(change, size, extendedTouchPadding). */
object r_2 {
    @JvmStatic
    fun b(change: PointerInputChange): Boolean = change.changedToUp()

    @JvmStatic
    fun g(change: PointerInputChange, size: Long, extendedTouchPadding: Long): Boolean = change.isOutOfBounds(
        IntSize((size shr 32).toInt(), size.toInt()),
        Size(Float.fromBits((extendedTouchPadding shr 32).toInt()), Float.fromBits(extendedTouchPadding.toInt())),
    )
}

/** PointerEventKt.positionChangeInternal(change, ignoreConsumed), packed Offset. */
object PointerEventUtils {
    @JvmStatic
    fun positionChange(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}

/** B_2 = SuspendingPointerInputFilterKt: b = Modifier.pointerInput(key1, handler). */
object B_2 {
    @JvmStatic
    fun b(modifier: Modifier, key1: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key1, handler)
}
