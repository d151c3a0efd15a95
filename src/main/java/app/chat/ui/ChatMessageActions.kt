package app.chat.ui

import app.model.AccountRepository
import app.model.AppSettings
import app.model.Contact
import app.model.ContactConnectionKind
import app.model.apiChatUnread
import app.model.apiClearChat
import app.model.apiDeleteChat
import app.model.DirectChat
import domain.WrappedTarget

/** The contact info's actions on a chat's messages (EventHandler), each through the core, the chats read again after. */
object ChatMessageActions {
    /** Marks the chat [chatId]'s messages read ([rhId]: the remote host). */
    suspend fun applyToMessage(rhId: Long?, chatId: Long) {
        val chat = AccountRepository.findAlbum(chatId) ?: return
        AppSettings.apiClient.apiChatUnread(rhId, chat.chatInfo, false)
        AccountRepository.refreshState(rhId)
    }

    /** Clears the messages of the chat with [contact]. */
    suspend fun applyToTarget(rhId: Long?, contact: Contact) {
        AppSettings.apiClient.apiClearChat(rhId, ContactConnectionKind.Direct, contact.contactId)
        AccountRepository.refreshState(rhId)
    }

    /** Deletes [target]'s contact with its chat. */
    suspend fun applyWrapped(rhId: Long?, target: WrappedTarget) {
        AppSettings.apiClient.apiDeleteChat(rhId, DirectChat(target.contact))
        AccountRepository.refreshState(rhId)
    }
}

/** The actions on a chat's messages, as the contact info's handler reaches them. */
val AppSettings.Companion.messages: ChatMessageActions get() = ChatMessageActions
