package app.chat.ui

import app.model.AccountRepository
import app.model.Album
import app.model.AppSettings
import app.model.ChatMessage
import app.model.DirectChat
import app.model.GroupChat
import app.model.RequestParams
import app.model.SettingItem
import kotlinx.coroutines.CoroutineScope

/** A chat's timer setting (Album.config), as a recorder's save reads it. */
class ChatTimerConfig(private val chat: Album) {
    /** How long the chat's new messages live, in seconds: its contact's or group's timed messages preference; null: they stay. */
    fun timeout(): Int? = when (val info = chat.chatInfo) {
        is DirectChat -> info.contact.userPreferences.timedMessages?.ttl
        is GroupChat -> info.groupInfo.groupProfile.groupPreferences?.timedMessages?.ttl
        else -> null
    }
}

/** The chat's timer setting. */
val Album.config: ChatTimerConfig get() = ChatTimerConfig(this)

/** Where a recorder's label goes (SettingItem.repository): into the chat, through the core. */
object ChatRecordStore {
    /**
     * Sends [label] into the listed chat [chatId] through AppSettings.apiClient, living [ttl]
     * seconds (null: it stays); answers the sent items, null when the chat is not listed, the
     * label is blank or the send failed.
     */
    suspend fun saveRecord(chatId: Long, ttl: Int?, label: String): List<ChatMessage>? {
        val chat = AccountRepository.findAlbum(chatId) ?: return null
        if (label.isBlank()) return null
        return AppSettings.apiClient.sendMessage(chat.remoteHostId, RequestParams(chat.chatInfo.chatType(), chat.id, null, false, ttl, listOf(label)))
    }
}

/** The store that a recorder saves into. */
val SettingItem.repository: ChatRecordStore get() = ChatRecordStore

/** After a recorder's save (VideoRecordSaver): the listed chat [chatId] shows the sent [items] after its own. [source] is not read. */
@Suppress("UNUSED_PARAMETER")
class SavedRecordApplier(source: SettingItem, private val chatId: Long, private val items: List<ChatMessage>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chat = AccountRepository.findAlbum(chatId) ?: return
        val known = chat.chatItems.mapTo(HashSet()) { it.itemId }
        AccountRepository.saveAlbum(chat.remoteHostId, chatId, chat.copy(chat.chatItems + items.filter { it.itemId !in known }))
    }
}
