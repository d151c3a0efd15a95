package app.chat.ui

import app.model.AccountRepository
import app.model.AppSettings
import app.model.ChatInfo
import app.model.apiDeleteChat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the chat of [info] through the core (a contact with its chat, or the group; [rhId]: the
 * remote host) and, once it went, takes it off the chats list and closes it if it was open.
 * Answers whether it went.
 */
@Suppress("UNUSED_PARAMETER")
class RemoveConversationCoroutine(private val rhId: Long?, private val info: ChatInfo, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        if (AppSettings.apiClient.apiDeleteChat(rhId, info) != true) return false
        val key = AccountRepository.chatKey(info)
        AccountRepository.chats.value = AccountRepository.chats.value.filterNot { AccountRepository.chatKey(it) == key }
        if (state.AppCore.currentChatId.value == key) state.AppCore.currentChatId.value = null
        return true
    }
}
