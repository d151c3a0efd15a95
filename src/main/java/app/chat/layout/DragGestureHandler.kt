/*
 * Pointer input handler that, on every invoke, builds a fresh StateToggleAction over destination
 * and a PhysicsStep over all five state holders. It wraps both in a TrackCollector and passes
 * that, with the pointer scope, to S0_2.h.
 */
package app.chat.layout

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import F0.Z_2
import app.sync.StateToggleAction
import app.ui.ActionQueueHelper
import app.ui.TrackCollector
import i0.S0_2
import k1.v_2
import kotlin.jvm.internal.Ref

private class DragGestureHandler (
    private val destination: Z_2<String?>,
    private val status: Z_2<String?>,
    private val onDone: Z_2<Boolean>,
    private val callback: Z_2<Boolean>,
    private val isEnable: Z_2<Pair<String, String>?>
) : PointerInputEventHandler {
    override suspend fun v_2.invoke() {
        val analyticsHandler = StateToggleAction(destination, 27)
        val transform = PhysicsStep(status, onDone, callback, destination, isEnable)
        val retryPolicy = ActionQueueHelper.retryPolicy

    // The collector starts from a float ref of 1 with continueDrag false, and nothing is kept from
    // one invocation to the next.
    S0_2.h(
            this,
            TrackCollector(
                Ref.FloatRef().apply { element = 1f },
                continueDrag = false,
                transform = transform,
                analyticsHandler = analyticsHandler,
                null
            )
        )
    }
}
