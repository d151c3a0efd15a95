package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.consumeDownChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Waits for a single press and reports how it ended through [state]:
 * released, canceled, or held past the long-press timeout.
 */
@Suppress("DEPRECATION")
internal suspend fun AwaitPointerEventScope.awaitPress(
    shouldConsume: (Offset) -> Boolean,
    state: PageState,
    onPress: suspend PageState.(Offset) -> Unit,
    coroutineScope: CoroutineScope,
    onLongPress: ((Offset) -> Unit)?,
) {
    // Suspends until a pointer goes down; the position of that first down is what every callback
    // below receives.
    val down = awaitFirstDown()
    val consume = shouldConsume(down.position)
    if (consume) {
        down.consumeDownChange()
    }

    // Start a new gesture: lock until it is released or canceled
    state.mutex.tryLock()
    state.isReleased = false
    state.isCanceled = false
    // Compared by identity, so only the exact NoOpPress instance skips launching a coroutine.
    if (onPress !== NoOpPress) {
        coroutineScope.launch { state.onPress(down.position) }
    }

    // Without a long-press handler the wait never times out in practice
    val timeout = if (onLongPress != null) {
        viewConfiguration.longPressTimeoutMillis
    } else {
        // Half of Long.MAX_VALUE keeps the timeout far beyond any real press while leaving
        // headroom for arithmetic on the value.
        Long.MAX_VALUE / 2
    }

    try {
        val up = withTimeout(timeout) { waitForUpOrCancellation() }
        // A null result means the pointer was canceled or consumed elsewhere, so the gesture ends
        // canceled, not released.
        if (up == null) {
            state.isCanceled = true
            state.mutex.unlock()
            return
        }
        if (consume) {
            up.consumeDownChange()
        }
        state.isReleased = true
        state.mutex.unlock()
    } catch (_: PointerEventTimeoutCancellationException) {
        // Timing out without a long-press handler still counts as a release once the pointer
        // lifts.
        if (onLongPress == null) {
            if (consume) {
                consumeUntilRelease()
            }
            state.isReleased = true
            state.mutex.unlock()
        } else {
            // After a long press the eventual lift is reported as canceled, so it is not treated
            // as a normal release.
            onLongPress(down.position)
            if (consume) {
                consumeUntilRelease()
            }
            state.isCanceled = true
            state.mutex.unlock()
        }
    }
}
