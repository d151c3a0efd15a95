/*
 * Calls onTick, then waits 500 ms, repeating for as long as scope is active.
 */
package app.wallet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun pollingLoop(scope: CoroutineScope, onTick: () -> Unit) {
    while (scope.isActive) {
        onTick()
        delay(500)
    }
}
