package app.chat.ui

import app.model.AccountRepository
import app.model.ChatMessage
import state.AppCore

/** The items of the chat that is open, as the chat's list reads them. */
object ChatItemLists {
    /** The items of the open chat (state.AppCore.currentChatId), oldest first; empty while none is open. */
    val items: List<ChatMessage>
        get() {
            val key = AppCore.currentChatId.value ?: return emptyList()
            return AccountRepository.chats.value.firstOrNull { AccountRepository.chatKey(it) == key }?.chatItems ?: emptyList()
        }
}
