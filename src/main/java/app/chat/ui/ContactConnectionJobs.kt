package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.AppSettings
import app.model.Contact
import app.model.apiChatUnread
import app.model.apiSyncContactRatchet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Re-synchronises the encryption with [contact] through the core ([force]: renegotiates it anew);
 * the contact then shows with the connection's stats. False when the core refused.
 */
suspend fun syncContactConnection(rhId: Long?, contact: Contact, force: Boolean): Boolean {
    val answer = AppSettings.apiClient.apiSyncContactRatchet(rhId, contact.contactId, force) ?: return false
    AccountRepository.updateContactConnectionStats(rhId, answer.first, answer.second)
    return true
}

/** Renegotiates the encryption with [contact] (ActionInvoker's other kinds, once the user confirmed it in the dialog). */
@Suppress("UNUSED_PARAMETER")
class RetryCoroutine(private val rhId: Long?, private val contact: Contact, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncContactConnection(rhId, contact, true)
    }
}

/**
 * Marks the direct chat [chatId] read through the core when nothing in it is newer than [time]
 * (epoch milliseconds; ReadTimeUpdater's kind 0 passes the contact's last update), then reads the
 * chats again; [state] is true while it runs. [item] is not read.
 */
@Suppress("UNUSED_PARAMETER")
class ReadTimeJob(
    private val state: MutableState<Any?>, private val chatId: Long?, private val time: Long, private val item: Any?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chat = chatId?.let { AccountRepository.findAlbum(it) } ?: return
        state.value = true
        try {
            val newest = chat.chatItems.maxOfOrNull { it.meta.itemTs.toEpochMilliseconds() } ?: 0L
            if (newest <= time || time == 0L) AppSettings.apiClient.apiChatUnread(chat.remoteHostId, chat.chatInfo, false)
            AccountRepository.refreshState(chat.remoteHostId)
        } finally {
            state.value = false
        }
    }
}
