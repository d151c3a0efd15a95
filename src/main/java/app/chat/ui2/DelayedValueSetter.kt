/*
 * Writes false to the target at once, or, if the source is true, waits one second and copies the
 * source's value as it is then.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedValueSetter(
    private val sourceState: MutableState<Boolean>,
    private val targetState: MutableState<Boolean>
) {
    suspend fun run() {
        targetState.value = if (sourceState.value) {
            delay(1000L)
            sourceState.value
        } else {
            false
        }
    }
}
