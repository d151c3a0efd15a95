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
import androidx.compose.ui.input.pointer.HitPathTracker
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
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

/** r_2 = PointerEventKt (with the pointer-icon statics): b changedToUp, g isOutOfBounds(change, size, extendedTouchPadding). */
object r_2 {
    /**
     * The pointer icons held beside these functions (medium): a the default icon, b the hand shown
     * over a link (app/http/client/SelectionHandler sets b over annotated URL text, else a).
     */
    @JvmField
    val a: PointerIcon = PointerIcon.Default

    @JvmField
    val b: PointerIcon = PointerIcon.Hand

    /** changedToDownIgnoreConsumed */
    @JvmStatic
    fun a(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()

    /** positionChangeInternal(change, ignoreConsumed), packed Offset. */
    @JvmStatic
    fun i(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        PointerEventUtils.positionChange(change, ignoreConsumed)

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

// PointerInputChange fields, named in declaration order (a id, b uptimeMillis, c position,
// d pressed, e pressure, f previousUptimeMillis, g previousPosition, h previousPressed, i type):
// value classes are given as their packed values, the pointer type as its index in
// PointerType's declaration order (as q1's LayoutNode.A takes it).
val PointerInputChange.a: Long get() = id.value
val PointerInputChange.c: Long get() = position.packedValue
val PointerInputChange.h: Boolean get() = previousPressed
private val pointerTypes = listOf(
    PointerType.Unknown, PointerType.Touch, PointerType.Mouse, PointerType.Stylus, PointerType.Eraser,
)
val PointerInputChange.i: Int get() = pointerTypes.indexOf(type).coerceAtLeast(0)

/** d_2 = HitPathTracker (internal in Compose ui): a addHitPath, d dispatchChanges. */
internal typealias d_2 = HitPathTracker

internal fun HitPathTracker.a(pointerId: Long, pointerInputNodes: List<Modifier.Node>, prune: Boolean) =
    addHitPath(PointerId(pointerId), pointerInputNodes, prune)

internal fun HitPathTracker.d(internalPointerEvent: InternalPointerEvent, isInBounds: Boolean): Boolean =
    dispatchChanges(internalPointerEvent, isInBounds)

/**
 * The pointer-input node behind an await scope, as the sliders read it: only its size, packed
 * (width in the high 32 bits, height in the low 32).
 */
class PointerNodeSize(size: IntSize) {
    val size: Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}

/** The node whose await scope this is (its size is the scope's size). */
val AwaitPointerEventScope.node: PointerNodeSize get() = PointerNodeSize(size)

/** [node] under its short name (R8's reference from the await scope to its node). */
val AwaitPointerEventScope.X: PointerNodeSize get() = node

/** [PointerNodeSize.size] under its short name. */
val PointerNodeSize.q0: Long get() = size

/** InternalPointerEvent.changes (T) and suppressMovementConsumption (S). */
internal val InternalPointerEvent.T: androidx.collection.LongSparseArray<PointerInputChange> get() = changes
internal val InternalPointerEvent.S: Boolean get() = suppressMovementConsumption

/** HitTestResult.values (private): the hit nodes' list, read as the processor inlined into CallExchange does. */
internal val androidx.compose.ui.node.HitTestResult.S: androidx.collection.ObjectList<*>
    get() = androidx.compose.ui.node.HitTestResult::class.java.getDeclaredField("values")
        .apply { isAccessible = true }.get(this) as androidx.collection.ObjectList<*>
