package app.settings.ui2

import app.model.AccountRepository
import app.model.Chat
import kotlinx.coroutines.CoroutineScope
import state.AppCore
import kotlin.coroutines.Continuation

/**
 * Opens [chat] (run on the main dispatcher once a connection answered it): lists it among the
 * chats, makes it the open chat, then runs [onOpened]. [continuation] is the caller's, unused.
 */
class ChatOpenTask(
    private val continuation: Continuation<*>?,
    private val onOpened: (() -> Unit)?,
    private val chat: Chat,
    private val rhId: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AccountRepository.addChat(chat)
        AppCore.currentChatId.value = AccountRepository.chatKey(chat)
        onOpened?.invoke()
    }
}

/** [ChatOpenTask], as other callers name it. */
typealias ChatShowTask = ChatOpenTask

/** Runs [ChatOpenTask] for [chat] in this scope: opens it, then runs [onOpened]. */
suspend fun CoroutineScope.showChat(onOpened: (() -> Unit)?, chat: Chat, rhId: Long?) = ChatOpenTask(null, onOpened, chat, rhId).invoke(this)
