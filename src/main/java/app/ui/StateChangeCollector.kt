package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateChangeCollector(
    private val oldState: Any?,
    private val newState: Any?,
    private val currentOldState: Any?,
    private val currentNewState: Any?,
    private val onChange: suspend (CoroutineScope) -> Unit,
    private val hasChanged: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    // Runs once the flag is set or any compared pair differs, and keeps the flag set afterwards
    override suspend fun invoke(scope: CoroutineScope) {
        // One differing pair is enough; once the flag is set, later runs call onChange even when
        // both pairs match.
        if (hasChanged.value || oldState != newState || currentOldState != currentNewState) {
            hasChanged.value = true
            onChange(scope)
        }
    }
}
