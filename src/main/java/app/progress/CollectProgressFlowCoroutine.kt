package app.progress

import i0.GestureScope
import k1.PointerEvent2

/**
 * Horizontal slider gesture collector: handles every gesture in turn.
 */
internal suspend fun PointerEvent2.collectProgressFlowCoroutine(
    onValueChange: (Float) -> Unit
) {
    // Restarts the collector for each new gesture, so the slider reacts to repeated presses.
    GestureScope.forEachGesture(this) {
        collectProgressCoroutine(onValueChange)
    }
}
