package app.ui.sections

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Clears a flag that its caller has just set, once [RESET_DELAY_MS] have passed. */
class ResetTask(private val state: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(RESET_DELAY_MS)
        state.value = false
    }

    companion object {
        /** How long the flag stays set. */
        const val RESET_DELAY_MS = 1000L
    }
}
