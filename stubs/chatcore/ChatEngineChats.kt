// Stands in for the native chat engine (see ChatEngine.kt): what the user does to a whole chat of a
// profile from the chat's info. Clearing a chat takes its items away on this profile's side only;
// deleting a contact takes the contact and its chat away from this profile (the other profile keeps
// its side of the conversation, as a peer that was not told would).
package chatcore

import kotlinx.serialization.json.JsonObject

/**
 * Takes the items of [userId]'s chat [chatType] [chatId] away ("direct" with a contact id, "group"
 * with a group id); answers how many were taken.
 */
fun ChatEngine.clearChat(userId: Long, chatType: String, chatId: Long): Int = synchronized(lock) {
    val list = items[chatKeyOf(userId, chatType, chatId)] ?: return 0
    val n = list.size
    list.clear()
    n
}

/** Deletes [userId]'s contact [contactId] with its chat; answers the contact as it was. */
fun ChatEngine.deleteContact(userId: Long, contactId: Long): JsonObject = synchronized(lock) {
    val contact = contactOf(userId, contactId)
    val answer = contactJson(contact)
    items.remove(chatKey(userId, contact))
    contacts.remove(contactId)
    answer
}
