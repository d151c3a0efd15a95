@file:Suppress("unused", "ClassName", "FunctionName", "DEPRECATION")

package i0

// i0 = androidx.compose.foundation.gestures. S0_2 holds statics of several merged file classes
// (ForEachGesture.kt, ScrollExtensions.kt). NoPressGesture (A1_2.a) and detectTapAndPress's
// coroutineScope lambda (j1_2) are private library internals: their caller calls detectTapAndPress.

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

typealias q0_2 = Orientation
/** PressGestureScopeImpl in the compiled code; callers only use the PressGestureScope interface. */
typealias u0_2 = PressGestureScope

/** u0_2.j() = PressGestureScope.tryAwaitRelease(). */
suspend fun PressGestureScope.j(): Boolean = tryAwaitRelease()

/** i0.j(state, value) = ScrollableState.animateScrollBy(value) with the default spring (inlined animateScrollTo). */
suspend fun ScrollableState.j(value: Int): Float = animateScrollBy(value.toFloat())

suspend fun ScrollableState.j(value: Float): Float = animateScrollBy(value)

object S0_2 {
    /** awaitEachGesture(block). */
    @JvmStatic
    suspend fun e(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
        scope.awaitEachGesture(block)

    /** forEachGesture(block) (deprecated in the library, still served). */
    @JvmStatic
    suspend fun h(scope: PointerInputScope, block: suspend PointerInputScope.() -> Unit) =
        scope.forEachGesture(block)

    /** animateScrollBy(value) with the default spring. */
    @JvmStatic
    suspend fun j(state: ScrollableState, value: Int): Float = state.animateScrollBy(value.toFloat())

    @JvmStatic
    suspend fun j(state: ScrollableState, value: Float): Float = state.animateScrollBy(value)
}

// AwaitPointerEventScope restricts suspension: the statics below reach its extensions through
// function references, as the compiled statics did (scope passed as the first argument).

/** TapGestureDetectorKt. */
object PageKind {
    private val awaitFirstDownRef: suspend (AwaitPointerEventScope, Boolean, PointerEventPass) -> PointerInputChange =
        AwaitPointerEventScope::awaitFirstDown

    @JvmStatic
    suspend fun awaitFirstDown(
        scope: AwaitPointerEventScope,
        requireUnconsumed: Boolean,
        pass: PointerEventPass
    ): PointerInputChange = awaitFirstDownRef(scope, requireUnconsumed, pass)
}

/** DragGestureDetectorKt. */
object DragHandler {
    private val dragRef: suspend (AwaitPointerEventScope, PointerId, (PointerInputChange) -> Unit) -> Boolean =
        AwaitPointerEventScope::drag

    suspend fun drag(
        scope: AwaitPointerEventScope,
        pointerId: PointerId,
        onDrag: (PointerInputChange) -> Unit
    ): Boolean = dragRef(scope, pointerId, onDrag)
}

/** ForEachGestureKt. */
object GestureScope {
    @JvmStatic
    suspend fun forEachGesture(scope: PointerInputScope, block: suspend PointerInputScope.() -> Unit) =
        scope.forEachGesture(block)

    @JvmStatic
    suspend fun awaitEachGesture(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
        scope.awaitEachGesture(block)
}
