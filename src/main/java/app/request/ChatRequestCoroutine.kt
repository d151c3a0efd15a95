/*
 * Puts already loaded chat settings on screen from a suspendable block: the settings are written
 * into a Compose state, the completion callback runs, and the busy flag is then dropped.
 */
package app.request

import androidx.compose.runtime.MutableState
import app.model.ChatSettings
import app.model.User2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Keeps [settings] of [user] in [resultState], runs [onDone], and clears [busyState]. */
class ChatRequestCoroutine(
    private val settings: ChatSettings, private val hostId: Long?, private val user: User2,
    private val resultState: MutableState<*>, private val onDone: Function0<*>, private val busyState: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The finally block sets busyState to false on every exit, even when the write or onDone
        // throws.
        try {
            (resultState as MutableState<Any?>).value = settings
            // onDone runs only after resultState holds the new settings, so it can read them
            // there.
            onDone()
        } finally {
            (busyState as MutableState<Any?>).value = false
        }
    }
}
