/*
 * Hides at once when the flag is off; when on, waits one second and then copies the flag's current
 * value into visibility.
 */
package app.chat.layout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedVisibilityUpdate(flagState: MutableState<Boolean>, visibleState: MutableState<Boolean>) {
    val enabled = flagState.value
    if (!enabled) {
        visibleState.value = false
    } else {
        delay(1000L)
        visibleState.value = flagState.value
    }
}
