package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Refreshes [state] from [target] again after a second (the delayed refresh of a refreshing field). */
class DelayedRefreshCoroutine2(private val completion: Any?, private val state: MutableState<Any?>, private val target: State<*>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        ButtonHelper.refresh(target, state, false)
    }
}

/** The sync check of a picked chat: its pending sync is taken as done. */
class SyncCheckCoroutine(private val entry: app.flows.ChatEntry) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        entry.sync?.pending = false
    }
}
