package app.ui

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

/**
 * How the press that [awaitPress] follows ended: [mutex] is held from the down until the press is
 * released or canceled, so an onPress handler can wait for the end with [tryAwaitRelease].
 */
class PageState(density: Density) : PressGestureScope, Density by density {
    val mutex = Mutex(false)
    var isReleased = false
    var isCanceled = false

    /** Waits for the end of the press and throws if it was canceled. */
    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    /** Waits for the end of the press: true when it was released, false when canceled. */
    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}

/** The onPress that does nothing; [awaitPress] launches no coroutine for it. */
val NoOpPress: suspend PageState.(Offset) -> Unit = {}

/** Consumes every pointer event until no pointer is down any more. */
internal suspend fun AwaitPointerEventScope.consumeUntilRelease() {
    do {
        val event = awaitPointerEvent()
        event.changes.forEach { it.consume() }
    } while (event.changes.any { it.pressed })
}
