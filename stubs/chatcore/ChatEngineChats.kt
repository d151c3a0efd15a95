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

/** What the user marked on a chat of a profile: unread (shown as unread until read) and favourite. */
class ChatMarks(var unread: Boolean = false, var favorite: Boolean = false)

/** The marks of each chat, by the chat's key (ChatEngine.chatKeyOf); a chat without any has none here. */
internal val chatMarks = HashMap<String, ChatMarks>()

/** The marks of [userId]'s chat [chatType] [chatId] as they are now (all off when none was set). */
fun ChatEngine.chatMarks(userId: Long, chatType: String, chatId: Long): ChatMarks = synchronized(lock) {
    val m = chatMarks[chatKeyOf(userId, chatType, chatId)]
    ChatMarks(m?.unread ?: false, m?.favorite ?: false)
}

/** Marks [userId]'s chat [chatType] [chatId] unread or read; answers its marks. */
fun ChatEngine.setChatUnread(userId: Long, chatType: String, chatId: Long, unread: Boolean): ChatMarks = synchronized(lock) {
    chatMarks.getOrPut(chatKeyOf(userId, chatType, chatId)) { ChatMarks() }.unread = unread
    chatMarks(userId, chatType, chatId)
}

/** The labels that the user set on each chat, by the chat's key (ChatEngine.chatKeyOf). */
internal val chatLabels = HashMap<String, MutableSet<String>>()

/** The labels of [userId]'s chat [chatType] [chatId], in order of their names. */
fun ChatEngine.chatLabels(userId: Long, chatType: String, chatId: Long): List<String> = synchronized(lock) {
    chatLabels[chatKeyOf(userId, chatType, chatId)]?.sorted().orEmpty()
}

/** Sets ([on]) or removes the label [label] on [userId]'s chat [chatType] [chatId]; answers its labels. */
fun ChatEngine.setChatLabel(userId: Long, chatType: String, chatId: Long, label: String, on: Boolean): List<String> = synchronized(lock) {
    val labels = chatLabels.getOrPut(chatKeyOf(userId, chatType, chatId)) { mutableSetOf() }
    if (on) labels.add(label) else labels.remove(label)
    chatLabels(userId, chatType, chatId)
}

/** Makes [userId]'s chat [chatType] [chatId] a favourite or not; answers its marks. */
fun ChatEngine.setChatFavorite(userId: Long, chatType: String, chatId: Long, favorite: Boolean): ChatMarks = synchronized(lock) {
    chatMarks.getOrPut(chatKeyOf(userId, chatType, chatId)) { ChatMarks() }.favorite = favorite
    chatMarks(userId, chatType, chatId)
}
