package app.settings.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayedFlagCoroutine(
    item: MutableState<Boolean>,
    publicState: MutableState<Boolean>
) {
    // A false item is published at once with no delay, so turning the flag off is never held back.
    publicState.value = if (!item.value) false else {
        // a true value is applied only after 500 ms, read again at that point
        delay(500)
        // Reading item again after the wait means a flag that went false during the 500 ms is
        // published as false.
        item.value
    }
}
