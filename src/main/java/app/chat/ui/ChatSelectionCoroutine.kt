/*
 * Fetches chat statistics with ChatFetchCoroutine and, if any come back, shows them in a closeable
 * modal on the secondary dialog host. The same holder object goes to the end buttons and the modal
 * content, so both read the stats this fetch stored.
 */
package app.chat.ui

import app.model.ChatInfo
import app.model.ChatStats
import app.model.MessageItem
import app.ui.DialogHost
import app.model.ListConfigHolder
import app.ui.SessionStep
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ChatSelectionCoroutine(
    private val chatId: Long?,
    private val contact: ChatInfo,
    private val chat: MessageItem,
    private val user: ChatInfo,
    private val repository: ListConfigHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val statsHolder = Ref.ObjectRef<ChatStats?>()
        // A null result ends the call here, so no modal opens and the holder stays empty.
        val stats = coroutineScope(ChatFetchCoroutine(chatId, contact, chat, user)) ?: return
        statsHolder.element = stats

        val host = DialogHost.secondary
        val step = SessionStep.SECONDARY_CHAT
        // Opens the host only if it is hidden, so calling show twice is avoided.
        if (!host.isShown()) {
            host.show()
        }

        host.showModalCloseable(
            false,
            { ChatStatsEndButtons(repository, chat, statsHolder) },
            ComposeContent.chatStats(chat, chatId, user, statsHolder, contact),
        )
    }
}
