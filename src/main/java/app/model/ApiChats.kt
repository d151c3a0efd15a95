package app.model

import chatcore.ChatEngine
import chatcore.deleteContact
import chatcore.setChatFavorite
import chatcore.setChatLabel
import chatcore.setChatUnread

// The core facade's calls on a whole chat of the current user, as the chat list's row actions make
// them: marked unread or read, made a favourite or not, deleted.

/** Marks the chat of [info] unread ([unread]) or read; answers the mark as the core has it, null on failure. */
fun ApiClient.apiChatUnread(rhId: Long?, info: ChatInfo, unread: Boolean): Boolean? = call("apiChatUnread") {
    ChatEngine.setChatUnread(activeUserId(), info.chatType().engineName, info.id, unread).unread
}

/** Makes the chat of [info] a favourite ([favorite]) or not; answers the mark as the core has it, null on failure. */
fun ApiClient.apiChatFavorite(rhId: Long?, info: ChatInfo, favorite: Boolean): Boolean? = call("apiChatFavorite") {
    ChatEngine.setChatFavorite(activeUserId(), info.chatType().engineName, info.id, favorite).favorite
}

/** Sets ([on]) or removes the label [label] on the chat of [info]; answers its labels as the core has them, null on failure. */
fun ApiClient.apiSetChatLabel(rhId: Long?, info: ChatInfo, label: String, on: Boolean): List<String>? = call("apiSetChatLabel") {
    ChatEngine.setChatLabel(activeUserId(), info.chatType().engineName, info.id, label, on)
}

/** Deletes the chat of [info]: a contact with its chat, or the group; true when it went, null on failure. */
suspend fun ApiClient.apiDeleteChat(rhId: Long?, info: ChatInfo): Boolean? = when (info) {
    is GroupChat -> apiDeleteGroup(rhId, info.id)
    else -> call("apiDeleteChat") { ChatEngine.deleteContact(activeUserId(), info.id); true }
}

/**
 * Opens the chat of [entry] (the chat a sheet's row was tapped for): it becomes the open chat; with
 * [replace] false it opens only while no other chat is open.
 */
fun ApiClient.openChat(entry: ChatEntry, replace: Boolean) {
    if (!replace && state.AppCore.currentChatId.value != null) return
    AccountRepository.bindServer(entry.id, AccountRepository.chatKey(entry.info))
}

/** Reads group [groupId] (its info and members) again from the core, so that the chat shows it as it is now. */
suspend fun ApiClient.update(rhId: Long?, groupId: Long) {
    AccountRepository.updateMembers(rhId, groupId)
    AccountRepository.refreshState(rhId)
}

/**
 * After [delayMillis], reads [user]'s chats again (chat [chatId] among them) when [user] is still the
 * current profile, so the list shows what the core holds then.
 */
suspend fun ApiClient.sync(chatId: Long, user: User2, delayMillis: Long) {
    kotlinx.coroutines.delay(delayMillis)
    if (AppSettings.currentUser.value?.userId == user.userId) AccountRepository.refreshState()
}
