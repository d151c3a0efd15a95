package app.chat.ui3

import app.model.NetCfg
import app.model.NetworkProxy
import app.ui.ChatSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Starts the chat on the moved database (its passphrase kept or not by ToggleCoroutine), marks [session] started, then runs [onDone]. */
class ToggleWorker(
    private val passphrase: String,
    private val session: ChatSession,
    private val netCfg: NetCfg,
    private val proxy: NetworkProxy?,
    private val onDone: (() -> Unit)?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.AppCore.startChat()
        session.started.value = true
        onDone?.invoke()
    }
}
