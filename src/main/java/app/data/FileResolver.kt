package app.data

import app.model.AccountRepository
import app.model.AppSettings
import app.model.Contact
import app.model.DirectChat
import app.model.apiChatUnread
import app.ui.AppDispatchers

/** The chat marks that ReadTimeUpdater sets. */
object FileResolver {
    /** Marks the direct chat with [contact] read through the core, then reads the chats again ([chatId]: the chat, unused beyond the contact's). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun markRead(chatId: Long?, contact: Contact) {
        AppDispatchers.launch {
            AppSettings.apiClient.apiChatUnread(null, DirectChat(contact), false)
            AccountRepository.refreshState(null)
        }
    }
}
