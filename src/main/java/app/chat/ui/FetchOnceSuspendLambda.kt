/*
 * Runs RemoveConversationCoroutine and then UpdateTitleJob on the main dispatcher with the same
 * timeout and session. Each withContext call suspends until its block finishes, so the title
 * update never starts before the removal ends.
 */
package app.chat.ui

import app.model.Profile
import app.model.ChatInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchOnceSuspendLambda(
    val timeoutMillis: Long?,
    val session: ChatInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ws = session
        val timeout = timeoutMillis
        withContext(Dispatchers.Main, RemoveConversationCoroutine(timeout, ws, null))
        withContext(Dispatchers.Main, UpdateTitleJob(timeout, ws, null))
    }
}
