/*
 * Waits 100 ms, then sets state to true; cancelling during the wait skips the write.
 */
package app.player

import androidx.compose.runtime.MutableState

class SetTrueAfterDelay(private val state: MutableState<Boolean?>) {
    suspend fun run() {
        var max = 100L
        kotlinx.coroutines.delay(max)
        state.value = true
    }
}
