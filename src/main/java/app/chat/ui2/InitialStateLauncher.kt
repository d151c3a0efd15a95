/*
 * Chooses the initial session state, refreshes the shared state once, then launches StateRefresher
 * on the given scope without waiting for it to finish.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.sync.refreshState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InitialStateLauncher(
    private val userState: MutableState<ChatSession?>,
    private val scope: CoroutineScope,
    private val messageFlag: MutableState<Boolean>,
    private val stateHolder: MutableState<Any>
) {
    suspend fun run() {
        val allUsers = AppSettings.users
        // Counts users that are active or not hidden; exactly one selects CURRENT_USER, while zero
        // or several raise the message flag instead.
        val count = allUsers.count { user ->
            val userSession = user.session
            userSession.activeUser || !userSession.hidden
        }
        if (count == 1) {
            userState.value = ChatSession.CURRENT_USER
        } else {
            messageFlag.value = true
        }
        // Refresh the state once, then hand it to a background job
        refreshState(stateHolder)
        scope.launch {
            StateRefresher(stateHolder).run()
        }
    }
}
