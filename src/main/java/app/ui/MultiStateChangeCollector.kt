package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class MultiStateChangeCollector(
    private val oldState: Any?,
    private val newState: Any?,
    private val currentOldState: Long?,
    private val currentNewState: Any?,
    private val currentOldState2: Any?,
    private val currentNewState2: Any?,
    private val onChange: suspend (CoroutineScope) -> Unit,
    private val hasChanged: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    // Runs once the flag is set or any compared pair differs, and keeps the flag set afterwards
    override suspend fun invoke(scope: CoroutineScope) {
        // currentOldState is a Long compared against Any?, so an Int holding the same number
        // counts as different and triggers onChange.
        if (hasChanged.value || oldState != newState || currentOldState != currentNewState || currentOldState2 != currentNewState2) {
            // The flag is never cleared here, so it keeps later runs firing.
            hasChanged.value = true
            onChange(scope)
        }
    }
}
