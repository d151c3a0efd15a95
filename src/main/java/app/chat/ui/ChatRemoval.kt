package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.Album
import app.model.AppSettings
import app.model.Contact
import app.model.Timestamp
import state.AppCore

/** The time of the newest item that the chat shows (null for a chat without items), as the chat's delete passes it. */
fun Album.timestamp(): Timestamp? = chatItems.lastOrNull()?.meta?.itemTs

/**
 * Takes the deleted chat [chatId] of [contact] out of the chats that the UI shows ([deleted] is the
 * contact as the core answered the delete).
 */
@Suppress("UNUSED_PARAMETER")
fun applyChatRemoval(contact: Contact, appSettings: AppSettings, chatId: Long, chatRoom: Album, deleted: Contact) {
    AccountRepository.remove(chatRoom.remoteHostId, chatId)
}

/**
 * The id of the open chat (the id in state.AppCore.currentChatId's key), as the chat's delete reads
 * it; setting null closes the chat.
 */
val AppSettings.activeChatId: MutableState<Long?> get() = OpenChatId

private object OpenChatId : MutableState<Long?> {
    override var value: Long?
        get() = AppCore.currentChatId.value?.substringAfter(':')?.toLongOrNull()
        set(v) {
            if (v == null) AppCore.currentChatId.value = null
            else AppCore.currentChatId.value?.substringBefore(':')?.let { AppCore.currentChatId.value = "$it:$v" }
        }

    override fun component1(): Long? = value

    override fun component2(): (Long?) -> Unit = { value = it }
}
