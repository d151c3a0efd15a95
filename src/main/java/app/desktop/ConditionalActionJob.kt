package app.desktop

import app.model.AccountRepository
import app.model.ChatEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Runs [action] with [entry] on the main thread (ForwardTask's kind 3), when the entry's chat is still among the chats. */
class ConditionalActionJob(
    private val entry: ChatEntry, private val action: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (AccountRepository.chats.value.none { it.chatInfo.id == entry.chatId && it.chatInfo.chatType() == entry.info.chatType() }) return
        withContext(Dispatchers.Main) { action(entry) }
    }
}
