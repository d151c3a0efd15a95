package app.settings.ui2

import app.chat.ui2.RetryScheduler
import app.model.AccountRepository
import app.model.ChatInfo

/**
 * Opens the chat [info] on remote host [rhId] in [context], the chats context that lists it (null:
 * the main one): makes it the open chat under its kind and id (AccountRepository.chatKey).
 */
fun RetryScheduler.openAlbum(context: AccountRepository?, rhId: Long?, info: ChatInfo) {
    (context ?: AccountRepository).bindServer(rhId, AccountRepository.chatKey(info))
}
