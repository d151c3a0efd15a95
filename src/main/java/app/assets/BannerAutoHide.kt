package app.assets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Shows the banner while connected; otherwise hides a visible banner after one second.
suspend fun bannerAutoHide(connected: MutableState<Boolean>, visible: MutableState<Boolean>) {
    // Connection wins over hiding; the early return skips the delay entirely.
    if (connected.value) {
        visible.value = true
        return
    }

    if (visible.value) {
        // Suspends here, so a later reconnect does not cancel this hide.
        delay(1000L)
        visible.value = false
    }
}
