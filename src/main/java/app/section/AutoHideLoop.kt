/*
 * Returns a suspend block for a coroutine scope. The block keeps looping until that scope is
 * cancelled, so whoever launches it owns how long it runs.
 */
package app.section

import F0.i0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Every 500 ms, while resumed and the condition holds, clears the three flags.
internal fun autoHideLoop(
    lifecycleOwner: LifecycleOwner,
    condition: () -> Boolean,
    primaryState: i0_2,
    secondaryState: i0_2,
    visibleState: i0_2,
): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // condition() is called only after the lifecycle check passes, because && short-circuits.
        if (lifecycleOwner.lifecycle.currentState >= Lifecycle.State.RESUMED && condition()) {
            ColorCodec.setPrimaryFlag(primaryState, false)
            ColorCodec.setSecondaryFlag(secondaryState, false)
            visibleState.value = false
        }
        delay(500L)
    }
}
