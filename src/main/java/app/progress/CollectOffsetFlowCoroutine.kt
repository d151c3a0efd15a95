package app.progress

import i0.GestureScope
import k1.PointerEvent2

/**
 * Two-dimensional gesture collector: handles every gesture in turn.
 */
internal suspend fun PointerEvent2.collectOffsetFlowCoroutine(
    onOffsetChange: (Float, Float) -> Unit
) {
    // Restarts the collector for each new gesture, so the handler reacts to repeated presses.
    GestureScope.forEachGesture(this) {
        collectOffsetCoroutine(onOffsetChange)
    }
}
