package app.settings.ui2

import app.chat.ui2.RetryScheduler
import app.model.AccountRepository
import app.model.AppSettings
import app.model.Contact
import app.model.DirectChat

/** The listed direct chat with the contact [contactId], null when none is listed. */
private fun directChatWith(contactId: Long) =
    AccountRepository.chats.value.firstOrNull { (it.chatInfo as? DirectChat)?.contact?.contactId == contactId }

/** The contact [contactId] among the chats that the UI lists (its direct chat), null when none is listed. */
fun AppSettings.findContact(contactId: Long): Contact? = (directChatWith(contactId)?.chatInfo as? DirectChat)?.contact

/**
 * Opens the listed direct chat with the contact [contactId] on remote host [rhId]: makes it the
 * open chat (under its AccountRepository.chatKey); nothing opens when no such chat is listed.
 */
fun RetryScheduler.openContact(rhId: Long?, contactId: Long) {
    val chat = directChatWith(contactId) ?: return
    AccountRepository.bindServer(rhId, AccountRepository.chatKey(chat))
}
