package app.chat.ui3

import androidx.compose.runtime.snapshotFlow
import app.player.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Keeps the key of the chat that is open in [viewState] while it runs (app.callbacks.CollectorLaunchAction's mode 2). */
class ChatCollectorJob(private val viewState: ViewState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { state.AppCore.currentChatId.value }.collect { viewState.value = it }
    }
}
