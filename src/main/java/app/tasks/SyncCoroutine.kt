package app.tasks

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.NetCfg
import app.model.NetworkProxy
import Z4.trySetRegistry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the network settings [cfg] with the SOCKS proxy [proxy] (app.sync.StateUpdateAction2's kind 2):
 * hands them to the core; taken, [savedCfg] and [savedProxy] hold them, refused, [error] holds the
 * core's error. [busy] is cleared at the end either way.
 */
class SyncCoroutine(
    private val savedCfg: MutableState<*>, private val savedProxy: MutableState<*>, private val error: MutableState<*>,
    private val cfg: NetCfg, private val proxy: NetworkProxy?, private val busy: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val client = AppSettings.apiClient
            if (client.trySetRegistry(cfg)) {
                (savedCfg as MutableState<Any?>).value = cfg
                (savedProxy as MutableState<Any?>).value = proxy
                (error as MutableState<Any?>).value = null
            } else {
                (error as MutableState<Any?>).value = client.lastError.value
            }
        } finally {
            (busy as MutableState<Any?>).value = false
        }
    }
}
