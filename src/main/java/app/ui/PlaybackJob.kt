package app.ui

import androidx.compose.runtime.snapshotFlow
import app.player.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Keeps the call that goes on (whose audio and video play while it lasts) in [viewState] while it runs (app.callbacks.CollectorLaunchAction's mode 1). */
class PlaybackJob(private val viewState: ViewState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { app.model.AppSettings.activeCall.value }.collect { viewState.value = it }
    }
}
