// Stands in for the native chat engine (see ChatEngine.kt): what it does to the items of a chat
// after they are sent. A sent item and the copies its receivers got share one message
// (Item.sharedId), so what one profile does to it reaches the others: reactions (each profile's
// own set, counted per reaction), timed items that disappear from every copy when their time is
// up, the plan of forwarding items and their forward (copies sent into another chat, marked as
// forwarded), and items that one profile deletes for itself. Other profiles hear of it on ChatEngine.events
// ("chatItemReaction", "chatItemsDeleted").
package chatcore

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.time.Instant
import java.util.Timer
import java.util.TimerTask

/** The reactions of each shared message: sharedId to (profile, reaction) in the order given. */
private val reactions = HashMap<Long, MutableList<Pair<Long, JsonElement>>>()

/** Fires the timed items when their time is up (a daemon, it never keeps the process alive). */
private val timer by lazy { Timer("chat-engine-timed-items", true) }

internal fun resetItemsAndCalls() {
    reactions.clear()
    resetCalls()
}

/** Where an item is kept: its chat key ("userId@contactId" / "userId#groupId") and the item. */
private fun ChatEngine.locate(predicate: (ChatEngine.Item) -> Boolean): List<Pair<String, ChatEngine.Item>> =
    items.entries.flatMap { (key, list) -> list.filter(predicate).map { key to it } }

private fun ownerOf(key: String): Long = key.substringBefore('@').substringBefore('#').toLong()

private fun chatOf(key: String): Pair<String, Long> =
    if ('@' in key) "direct" to key.substringAfter('@').toLong()
    else "group" to key.substringAfter('#').toLong()

/** The item [itemId] in chat [chatType] [chatId] of [userId]. */
private fun ChatEngine.itemOf(userId: Long, chatType: String, chatId: Long, itemId: Long): ChatEngine.Item {
    return items[chatKeyOf(userId, chatType, chatId)].orEmpty().firstOrNull { it.itemId == itemId }
        ?: throw EngineException("no item $itemId", "chatItemNotFound")
}

/** The reaction counts of [item] as its [owner] sees them (CIReactionCount), null when none. */
internal fun reactionsJson(item: ChatEngine.Item, owner: Long): JsonArray? {
    val list = reactions[item.sharedId]?.takeIf { it.isNotEmpty() } ?: return null
    return buildJsonArray {
        for ((reaction, by) in list.groupBy({ it.second }, { it.first })) {
            add(buildJsonObject {
                put("reaction", reaction)
                put("userReacted", owner in by)
                put("totalReacted", by.size)
            })
        }
    }
}

/**
 * Adds ([add]) or takes back the [reaction] of [userId] to item [itemId] of its chat. Every other
 * profile holding a copy of the message hears "chatItemReaction" with its copy. Answers the item.
 */
fun ChatEngine.react(userId: Long, chatType: String, chatId: Long, itemId: Long, add: Boolean, reaction: JsonElement): JsonObject =
    synchronized(lock) {
        val item = itemOf(userId, chatType, chatId, itemId)
        val list = reactions.getOrPut(item.sharedId) { ArrayList() }
        val mine = list.any { it.first == userId && it.second == reaction }
        if (add == mine) throw EngineException(if (add) "reaction already added" else "no such reaction", "invalidReaction")
        if (add) {
            if (list.count { it.first == userId } >= 3) throw EngineException("too many reactions", "invalidReaction")
            list.add(userId to reaction)
        } else list.removeAll { it.first == userId && it.second == reaction }
        for ((key, copy) in locate { it.sharedId == item.sharedId && it !== item }) {
            val (type, id) = chatOf(key)
            eventFlow.tryEmit(EngineEvent(ownerOf(key), "chatItemReaction", buildJsonObject {
                put("added", add); put("chatType", type); put("chatId", id)
                put("reaction", reaction); put("chatItem", itemJson(copy, type, ownerOf(key)))
            }))
        }
        itemJson(item, chatType, userId)
    }

/**
 * Makes item [itemId] of [userId] (in any of its chats) a timed item: it disappears after
 * [delayMillis] from every copy of the message (at once when the delay is not above 0); the
 * profiles whose copy went hear "chatItemsDeleted". Answers the item as it is now.
 */
fun ChatEngine.setItemTimer(userId: Long, itemId: Long, delayMillis: Long): JsonObject = synchronized(lock) {
    user(userId)
    val (key, item) = locate { it.itemId == itemId }.firstOrNull { ownerOf(it.first) == userId }
        ?: throw EngineException("no item $itemId", "chatItemNotFound")
    val at = Instant.now().plusMillis(delayMillis.coerceAtLeast(0))
    val answer = run {
        for ((_, copy) in locate { it.sharedId == item.sharedId }) copy.deleteAt = at
        itemJson(item, chatOf(key).first, userId)
    }
    if (delayMillis <= 0) expire(item.sharedId)
    else timer.schedule(object : TimerTask() { override fun run() { expire(item.sharedId) } }, delayMillis)
    answer
}

/** Takes away every copy of the timed message [sharedId] whose time is up. */
private fun ChatEngine.expire(sharedId: Long) = synchronized(lock) {
    val now = Instant.now()
    for ((key, copy) in locate { it.sharedId == sharedId }) {
        val at = copy.deleteAt ?: continue
        if (at.isAfter(now)) continue
        items.getValue(key).remove(copy)
        val (type, id) = chatOf(key)
        eventFlow.tryEmit(EngineEvent(ownerOf(key), "chatItemsDeleted", buildJsonObject {
            put("chatType", type); put("chatId", id)
            put("chatItemIds", buildJsonArray { add(kotlinx.serialization.json.JsonPrimitive(copy.itemId)) })
        }))
    }
    reactions.remove(sharedId)
}

/**
 * Which of the items [itemIds] of chat [chatType] [chatId] of [userId] can be forwarded: the ones
 * still in the chat, in the order given. Files that [userId] was offered and has not received are
 * to be confirmed (they go without their file). Answers {"chatItemIds": [...]} (with
 * "forwardConfirmation" when one is needed).
 */
fun ChatEngine.planForward(userId: Long, chatType: String, chatId: Long, itemIds: List<Long>): JsonObject = synchronized(lock) {
    val kept = itemIds.mapNotNull { id -> runCatching { itemOf(userId, chatType, chatId, id) }.getOrNull() }
    val notAccepted = kept.mapNotNull { it.file?.takeIf { f -> f.status == "rcvInvitation" }?.fileId }
    buildJsonObject {
        put("chatItemIds", buildJsonArray { kept.forEach { add(kotlinx.serialization.json.JsonPrimitive(it.itemId)) } })
        if (notAccepted.isNotEmpty()) putJsonObject("forwardConfirmation") {
            put("type", "filesNotAccepted")
            put("fileIds", buildJsonArray { notAccepted.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } })
        }
    }
}

/**
 * Forwards the items [itemIds] of chat [fromType] [fromChatId] of [userId] into its chat [toType]
 * [toChatId], in the order given: each goes out there as a new message (sendMessage), with its
 * file, whose copies are marked as forwarded: the sender's with the chat and item it came from,
 * the receivers' as from a chat they don't know (and its file offered to them). Nothing is sent
 * when one of the items is not in the chat. Answers the
 * sent items.
 */
fun ChatEngine.forwardItems(userId: Long, toType: String, toChatId: Long, fromType: String, fromChatId: Long, itemIds: List<Long>): List<JsonObject> =
    synchronized(lock) {
        val sources = itemIds.map { itemOf(userId, fromType, fromChatId, it) }
        val fromName = if (fromType == "group") groupOf(userId, fromChatId).displayName
            else users.getValue(contactOf(userId, fromChatId).peerUserId).displayName
        sources.map { src ->
            forwarding = buildJsonObject {
                put("type", if (fromType == "group") "group" else "contact")
                put("chatName", fromName)
                put("msgDir", if (src.sent) "snd" else "rcv")
                put(if (fromType == "group") "groupId" else "contactId", fromChatId)
                put("chatItemId", src.itemId)
            }
            // the file goes with the copy as the engine holds it, unless it was only offered here
            val file = src.file?.takeIf { it.status != "rcvInvitation" }
            attaching = file?.let { Triple(it.name, it.path.orEmpty(), it.bytes) }
            composingVoice = src.voiceContent?.takeIf { file != null || src.file == null }
            try { sendMessage(userId, toType, toChatId, src.text) } finally { forwarding = null; attaching = null; composingVoice = null }
        }
    }

/**
 * Deletes the items [itemIds] of chat [chatType] [chatId] of [userId] for that profile only (the
 * copies that the other profiles hold stay), with their reactions of this profile. Nothing is
 * deleted when one of them is not in the chat. Answers the ids deleted, in the order given.
 */
fun ChatEngine.deleteItems(userId: Long, chatType: String, chatId: Long, itemIds: List<Long>): List<Long> = synchronized(lock) {
    val doomed = itemIds.map { itemOf(userId, chatType, chatId, it) }
    val list = items.getValue(chatKeyOf(userId, chatType, chatId))
    for (item in doomed) {
        list.remove(item)
        reactions[item.sharedId]?.removeAll { it.first == userId }
    }
    doomed.map { it.itemId }
}

/**
 * Deletes the items [itemIds] of chat [chatType] [chatId] of [userId] for everyone: as [deleteItems]
 * does for [userId], and the items that [userId] sent go from every profile that got a copy too
 * (they hear of it as "chatItemsDeleted"). Answers the ids deleted for [userId].
 */
fun ChatEngine.deleteItemsForAll(userId: Long, chatType: String, chatId: Long, itemIds: List<Long>): List<Long> = synchronized(lock) {
    val sent = itemIds.map { itemOf(userId, chatType, chatId, it) }.filter { it.sent }
    val deleted = deleteItems(userId, chatType, chatId, itemIds)
    for (item in sent) {
        for ((key, copy) in locate { it.sharedId == item.sharedId }) {
            items.getValue(key).remove(copy)
            val (type, id) = chatOf(key)
            eventFlow.tryEmit(EngineEvent(ownerOf(key), "chatItemsDeleted", buildJsonObject {
                put("chatType", type); put("chatId", id)
                put("chatItemIds", buildJsonArray { add(kotlinx.serialization.json.JsonPrimitive(copy.itemId)) })
            }))
        }
        reactions.remove(item.sharedId)
    }
    deleted
}

/**
 * A moderator's delete of the items [itemIds] of group [groupId] (members' messages or the user's
 * own): [userId] needs at least the moderator role; every copy of each message goes from every
 * member's chat, and each profile that held one hears "chatItemsDeleted". Answers the ids deleted
 * for [userId].
 */
fun ChatEngine.moderateItems(userId: Long, groupId: Long, itemIds: List<Long>): List<Long> = synchronized(lock) {
    requireRole(groupOf(userId, groupId), userId, "moderator")
    val doomed = itemIds.map { itemOf(userId, "group", groupId, it) }
    for (item in doomed) {
        for ((key, copy) in locate { it.sharedId == item.sharedId }) {
            items.getValue(key).remove(copy)
            if (ownerOf(key) == userId) continue
            val (type, id) = chatOf(key)
            eventFlow.tryEmit(EngineEvent(ownerOf(key), "chatItemsDeleted", buildJsonObject {
                put("chatType", type); put("chatId", id)
                put("chatItemIds", buildJsonArray { add(kotlinx.serialization.json.JsonPrimitive(copy.itemId)) })
            }))
        }
        reactions.remove(item.sharedId)
    }
    doomed.map { it.itemId }
}
