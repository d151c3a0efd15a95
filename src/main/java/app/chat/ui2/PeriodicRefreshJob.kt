package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.common.AppStatus
import app.refresh.refreshTimestamp
import com.ixvinia.common.platform.selectionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

/**
 * Once a second, refreshes the state while the tracker is active or nothing is selected,
 * provided refreshing is enabled.
 */
class PeriodicRefreshJob(
    private val windowSize: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loop stops once the scope is cancelled; delay also throws on cancellation.
        while (scope.isActive) {
            delay(1.seconds)
            // A refresh is skipped only when the tracker is inactive and something is selected.
            if (!AppStatus.tracker.isActive() && selectionModel().selectedId.value != null) {
                continue
            }
            // The enabled flag is read on every tick, so toggling it takes effect within a second.
            if (AppStatus.refreshEnabled) {
                refreshTimestamp(windowSize)
            }
        }
    }
}
