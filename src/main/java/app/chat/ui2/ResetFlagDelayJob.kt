package app.chat.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Clears the flag, then waits half a second.
 */
class ResetFlagDelayJob(
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is cleared before the delay, so the change is seen at once and the job ends
        // half a second later.
        visibleState.value = false
        delay(500L)
    }
}
