package app.callbacks

import androidx.compose.runtime.snapshotFlow
import app.player.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Keeps the current profile in [viewState] while it runs (CollectorLaunchAction's mode 0). */
class StateCollectorJob(private val viewState: ViewState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { app.model.AppSettings.currentUser.value }.collect { viewState.value = it }
    }
}
