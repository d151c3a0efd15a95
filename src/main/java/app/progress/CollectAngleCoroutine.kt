package app.progress

import k1.PointerEvent2
import k1.PointerFlow

/**
 * Runs the vertical slider handler inside a pointer event scope.
 */
internal suspend fun PointerEvent2.collectAngleCoroutine(
    onValueChange: (Float) -> Unit
) {
    (this as PointerFlow).awaitPointerEventScope {
        // Handles one press-and-drag gesture, then returns.
        awaitAngleCoroutine(onValueChange)
    }
}
