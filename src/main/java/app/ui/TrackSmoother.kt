/*
 * Tracks one multi-touch gesture from the first down until every pointer lifts or some change
 * arrives already consumed. Movement adds up until zoom, rotation or pan motion passes the touch
 * slop; from then on, each event's pan, zoom and rotation go to renderer through onGesture. Moved
 * pointers are consumed while zoomRef is not 1 and isVisible returns true.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChanged
import app.chat.layout.PhysicsStep
import app.sync.StateToggleAction
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.abs

/**
 * Follows a single pan / zoom / rotate gesture and reports each step to [renderer].
 * The accumulated zoom is kept in [zoomRef] so it outlives the gesture.
 */
class TrackSmoother(
    private val zoomRef: Ref.FloatRef,
    private val animate: Boolean,
    private val renderer: PhysicsStep,
    private val isVisible: StateToggleAction,
) {
    suspend fun AwaitPointerEventScope.track() {
        var rotation = 0f
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop
        var lockedToPanZoom = false

        // requireUnconsumed = false lets a down that another handler already consumed still start
        // tracking.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // A change consumed by anyone skips this event and ends the loop below.
            val canceled = event.changes.any { it.isConsumed }
            if (!canceled) {
                val zoomChange = event.calculateZoom()
                val rotationChange = event.calculateRotation()
                val panChange = event.calculatePan()

                if (!pastTouchSlop) {
                    // zoomRef is scaled only in this pre-slop branch, so later zoom steps reach
                    // renderer but leave zoomRef unchanged.
                    zoomRef.element *= zoomChange
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan += panChange

                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    // Each motion is in pixels: zoom 1.1 over centroid size 100 gives 10, and
                    // rotation in degrees becomes arc length, so 5 degrees gives π·5·100/180 ≈
                    // 8.7.
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    val rotationMotion = abs(PI.toFloat() * rotation * centroidSize / 180f)
                    val panMotion = pan.getDistance()

                    if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                        pastTouchSlop = true
                        // With animate set and rotation still under the slop at the crossing,
                        // rotation is reported as 0 for the rest of the gesture.
                        lockedToPanZoom = animate && rotationMotion < touchSlop
                    }
                }

                if (pastTouchSlop) {
                    val centroid = event.calculateCentroid(useCurrent = false)
                    val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                    // Steps with no change are not passed on.
                    if (effectiveRotation != 0f || zoomChange != 1f || panChange != Offset.Zero) {
                        renderer.onGesture(centroid, panChange, zoomChange, effectiveRotation)
                    }
                    // Only swallow moves while zoomed in and the callback allows it
                    event.changes.forEach {
                        if (it.positionChanged() && zoomRef.element != 1f && isVisible.invoke() as Boolean) {
                            it.consume()
                        }
                    }
                }
            }
        } while (!canceled && event.changes.any { it.pressed })
    }
}
