package app.sync

import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.Chat
import app.model.Contact
import app.model.ContactConnectionKind
import app.model.NoOpListener

// What runSyncSession (a direct chat with a group's member) calls.

/** The contact of the member [groupMemberId] of the group [groupId]: its member contact, else the contact of its name; null when it has none. */
suspend fun ApiClient.lookupContact(rhId: Long?, groupId: Long, groupMemberId: Long): Contact? {
    val member = AccountRepository.groupMembers.value.firstOrNull { it.groupId == groupId && it.groupMemberId == groupMemberId } ?: return null
    return apiGetContacts(rhId)?.let { contacts -> contacts.firstOrNull { it.contactId == member.memberContactId } ?: contacts.firstOrNull { it.profile.displayName == member.memberProfile.displayName } }
}

/** Lists [chat] among the chats (addChat). */
fun AccountRepository.insert(chat: Chat) = addChat(chat)

/** Opens the direct chat with [contact]. */
fun AppSettings.Companion.publish(contact: Contact, listener: NoOpListener) {
    state.AppCore.currentChatId.value = AccountRepository.chatKey(ContactConnectionKind.Direct, contact.contactId)
}

/** The member chats' loads. */
object RetryScheduler {
    /** Reads the direct chat [contactId] from the core again and lists it. */
    @JvmStatic
    suspend fun awaitRetry(rhId: Long?, contactId: Long) {
        ApiClient.apiGetChat(rhId, ContactConnectionKind.Direct, contactId)?.let { AccountRepository.addChat(it) }
    }
}
