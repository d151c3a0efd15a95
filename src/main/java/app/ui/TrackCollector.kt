package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.chat.layout.PhysicsStep
import app.sync.StateToggleAction
import kotlin.jvm.internal.Ref

class TrackCollector(
    private val scaleRef: Ref.FloatRef,
    private val animateFlag: Boolean,
    private val renderer: PhysicsStep,
    private val state: StateToggleAction,
) : suspend (PointerInputScope) -> Unit {
    /**
     * As the drag handler builds it (with the names it gives the settings); [completion] is the
     * continuation slot of the compiled gesture block, which a new collector does not resume.
     */
    constructor(
        scaleRef: Ref.FloatRef,
        continueDrag: Boolean,
        transform: PhysicsStep,
        analyticsHandler: StateToggleAction,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(scaleRef, continueDrag, transform, analyticsHandler)

    /** One gesture of forEachGesture: the same as [collect]. */
    override suspend fun invoke(gestureScope: PointerInputScope) = collect(gestureScope)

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

/** One transform step (centroid, pan, zoom, rotation) handed to the step's gesture handler. */
internal fun PhysicsStep.onGesture(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
    invoke(centroid, pan, zoom, rotation)
}
