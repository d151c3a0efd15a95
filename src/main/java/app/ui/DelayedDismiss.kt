package app.ui

import app.model.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import r1.a

/**
 * Invoke [onDone] 300 ms after the receiver coroutine starts, but only while
 * `currentUser` holds a value; otherwise returns right away.
 */
public suspend fun CoroutineScope.delayedDismiss(label: String, onDone: r1.O0_2?) {
    // Checked once before the delay; a user cleared during the 300 ms wait does not cancel onDone.
    if (AppSettings.currentUser.value == null) {
        return
    }
    // Suspends, so cancelling the receiver scope during the wait skips onDone.
    delay(300)
    if (onDone != null) {
        (onDone as r1.j0_2).a()
    }
}
