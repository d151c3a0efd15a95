package app.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

// What the chat jobs (ChatSyncAction, GroupRequestCoroutine) call on the core facade: loading one
// chat again from the core and putting it, or a group member, into the chats the UI shows.

/** The id of the chat within its kind (the contact's or the group's id). */
val ChatInfo.connectionId: Long get() = chatId()


/**
 * Told how far a chat load got: invoked with the items read so far and the chat's item count.
 * The kind picks where the progress shows: 1 drives AppSettings.showProgress (on while a load
 * runs, off once every item is read); other kinds show nothing.
 */
class ProgressCallback(val kind: Int) : (Int, Int) -> Unit {
    override fun invoke(loaded: Int, total: Int) {
        when (kind) {
            1 -> AppSettings.showProgress.value = loaded < total
            else -> {}
        }
    }
}

/**
 * Loads chat [chatId] of kind [kind] of the active profile again from the core, with its items.
 * [rhId] is the remote host (null: this device). [scope] keeps only what was exchanged with that
 * group member (the user's own items and the member's); [contentTag] keeps only items whose
 * message content has that type ("text", "image" ...; null: all); a non-empty [search] keeps only
 * items whose text contains it (ignoring case). Answers the chat and the count of its items before
 * filtering, or null when the core could not load it (the failure is in ApiClient.lastError).
 */
suspend fun ApiClient.loadChat(
    rhId: Long?,
    kind: ContactConnectionKind,
    chatId: Long,
    scope: GroupMember?,
    contentTag: String?,
    progressCallback: ProgressCallback?,
    search: String,
): Pair<Chat, Int>? {
    progressCallback?.invoke(0, 1)
    val chat = apiGetChat(rhId, kind, chatId)
    if (chat == null) {
        progressCallback?.invoke(1, 1)
        return null
    }
    val total = chat.chatItems.size
    val items = chat.chatItems.filter { message ->
        val json = message.record.json
        val fromMember = (json["chatDir"] as? JsonObject)?.get("groupMemberId")?.jsonPrimitive?.longOrNull
        val contentType = ((json["content"] as? JsonObject)?.get("msgContent") as? JsonObject)?.get("type")?.jsonPrimitive?.contentOrNull
        (scope == null || message.sent || fromMember == scope.groupMemberId) &&
            (contentTag == null || contentType == contentTag) &&
            (search.isEmpty() || message.text.contains(search, ignoreCase = true))
    }
    progressCallback?.invoke(total, total)
    return Chat(chat.remoteHostId, chat.chatInfo, items) to total
}

/**
 * Puts a chat loaded again into [store]'s chats in place of its old copy (or adds it); run on
 * the main dispatcher, as the store is UI state.
 */
class ChatSyncBlock(
    private val store: AccountRepository,
    private val rhId: Long?,
    private val session: ChatInfo,
    private val chat: Chat,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.putChat(rhId, session, chat)
    }
}

/** Where the chat of [info] on remote host [rhId] stands in the listed chats, or -1. */
fun AccountRepository.indexOfChat(rhId: Long?, info: ChatInfo): Int =
    chats.value.indexOfFirst { it.remoteHostId == rhId && it.chatInfo.chatType() == info.chatType() && it.id == info.id }

/** Puts [chat] in place of the chat of [info] on remote host [rhId] (or adds it at the end). */
fun AccountRepository.putChat(rhId: Long?, info: ChatInfo, chat: Chat) {
    val list = chats.value
    val i = indexOfChat(rhId, info)
    chats.value = if (i < 0) list + chat else list.toMutableList().also { it[i] = chat }
}

/**
 * A member of group [groupInfo] joined or changed (the core said so): the group's chat gets the
 * group's new info, and the member is put into the open group's members when that group is open.
 * [rhId] is the remote host (null: this device). True when the member was not listed before.
 */
fun AccountRepository.requestForGroupMember(groupInfo: GroupInfo, member: GroupMember, rhId: Long?): Boolean {
    val list = chats.value
    val i = indexOfChat(rhId, LinkedItemSource(groupInfo))
    if (i >= 0) {
        val old = list[i]
        chats.value = list.toMutableList().also { it[i] = Chat(old.remoteHostId, LinkedItemSource(groupInfo), old.chatItems) }
    }
    val members = groupMembers.value
    val open = members.isNotEmpty() && members.all { it.groupId == groupInfo.groupId }
    if (!open) return false
    val isNew = members.none { it.groupMemberId == member.groupMemberId }
    syncMember(member)
    return isNew
}
