package app.settings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Compares the edited server list [servers] with the [known] one: [onResult] gets the servers that
 * were added and those that were removed (duplicates and blank entries dropped); [syncing] is true
 * while it runs.
 */
class ServerSyncJob(
    private val syncing: MutableState<Any?>, private val known: List<Any?>, private val servers: List<Any?>,
    private val onResult: (Any?, Any?) -> Any?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncing.value = true
        try {
            val edited = servers.filterNot { it == null || it.toString().isBlank() }.distinct()
            onResult(edited - known.toSet(), known.filterNot { it in edited })
        } finally {
            syncing.value = false
        }
    }
}
