package app.progress

import i0.GestureScope
import k1.PointerEvent2

/**
 * Vertical slider gesture collector: handles every gesture in turn.
 */
internal suspend fun PointerEvent2.collectAngleFlowCoroutine(
    onValueChange: (Float) -> Unit
) {
    // Restarts the collector for each new gesture, so the slider reacts to repeated presses.
    GestureScope.forEachGesture(this) {
        collectAngleCoroutine(onValueChange)
    }
}
