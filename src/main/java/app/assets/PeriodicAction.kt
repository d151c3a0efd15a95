/*
 * Repeats an action, then a 500 ms pause, until the scope is cancelled.
 */
package app.assets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.periodicAction(action: () -> Unit) {
    while (isActive) {
        action()
        delay(500L)
    }
}
