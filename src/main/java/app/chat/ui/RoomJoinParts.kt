package app.chat.ui

import app.model.AccountRepository
import app.model.ApiClient
import app.model.ChatInfo
import app.model.Contact
import app.model.DirectChat
import app.model.GroupInfo
import app.model.User2
import chatcore.ChatEngine
import chatcore.changeContactUser
import chatcore.changeGroupUser

// What joinRoom (RoomJoinCoroutine.kt) calls: a chat moved to another profile of this device, saved,
// and that profile's chat opened.

/** The chat's reference: its id, as an item's ref names it. */
val ChatInfo.ref: ItemRef get() = ItemRef(id)

/** The remote host of the profile (none: this device's core), as joinRoom's selectChat takes it. */
val User2.chatId: Long? get() = remoteId

/** Moves the contact [contactId] of the active profile to profile [userId] (changeContactUser); the moved contact, null when it failed. [rhId] is the remote host's id. */
@Suppress("UNUSED_PARAMETER")
suspend fun ApiClient.joinChatItem(rhId: Long?, contactId: Long, userId: Long): Contact? = call("changeContactUser") {
    decode(Contact.serializer(), ChatEngine.changeContactUser(activeUserId(), contactId, userId))
}

/** Moves the active profile's membership of group [groupId] to profile [userId] (changeGroupUser); the group, null when it failed. */
@Suppress("UNUSED_PARAMETER")
suspend fun ApiClient.joinLinkedItem(rhId: Long?, groupId: Long, userId: Long): GroupInfo? = call("changeGroupUser") {
    decode(GroupInfo.serializer(), ChatEngine.changeGroupUser(activeUserId(), groupId, userId))
}

/** Makes profile [userId] the active one, reads its chats and opens chat [chatId] where the profile has it. */
suspend fun ApiClient.selectChat(rhId: Long?, userId: Long, viewPassword: String?, chatId: Long) {
    switchSession(rhId, userId, viewPassword) ?: return
    AccountRepository.refreshState(rhId)
    AccountRepository.findAlbum(chatId)?.let { state.AppCore.currentChatId.value = AccountRepository.chatKey(it) }
}

/** Shows the joined contact's chat with its record after the move. */
fun AccountRepository.saveChatJoin(rhId: Long?, contact: Contact) = updateChat(rhId, DirectChat(contact))

/** Shows the joined group's chat with its record after the move. */
fun AccountRepository.saveLinkedJoin(rhId: Long?, groupInfo: GroupInfo) = updateGroup(rhId, groupInfo)
