package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import app.chat.layout.PhysicsStep
import app.sync.StateToggleAction
import kotlin.jvm.internal.Ref

class TrackCollector(
    private val scaleRef: Ref.FloatRef,
    private val animateFlag: Boolean,
    private val renderer: PhysicsStep,
    private val state: StateToggleAction,
) {
    /**
     * Each call builds a new TrackSmoother, so gesture state is never shared between calls.
     */
    suspend fun collect(gestureScope: PointerInputScope) {
        val collector = TrackSmoother(
            zoomRef = scaleRef,
            animate = animateFlag,
            renderer = renderer,
            isVisible = state
        )
        // Suspends until the pointer input scope is cancelled or the gesture ends.
        gestureScope.awaitPointerEventScope {
            with(collector) { track() }
        }
    }
}
