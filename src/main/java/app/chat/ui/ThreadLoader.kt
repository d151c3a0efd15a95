/*
 * Loads a thread's details for the message's thread key and, if they exist, runs RefreshCoroutine2
 * with them on the main dispatcher.
 */
package app.chat.ui

import domain.ChatStore
import domain.ChatTarget
import domain.Message
import domain.ThreadDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThreadLoader(
    val threadId: Long?,
    val message: Message,
    val target: ChatTarget
) {
    suspend operator fun invoke() {
        val cached = ChatStore.threads.loadThread(threadId, message.threadKey())
        // A null result or a null first component ends the load without a refresh.
        val data = cached?.first as ThreadDetails? ?: return
        withContext(Dispatchers.Main) { RefreshCoroutine2(threadId, target, data)() }
    }
}
