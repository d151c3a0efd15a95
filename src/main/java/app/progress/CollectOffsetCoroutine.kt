package app.progress

import k1.PointerEvent2
import k1.PointerFlow

/**
 * Runs the two-dimensional handler inside a pointer event scope.
 */
internal suspend fun PointerEvent2.collectOffsetCoroutine(
    onOffsetChange: (Float, Float) -> Unit
) {
    (this as PointerFlow).awaitPointerEventScope {
        // Handles one press-and-drag gesture, then returns.
        awaitOffsetCoroutine(onOffsetChange)
    }
}
