// Stands in for the native chat engine (see ChatEngine.kt): a member's report of a message in a
// group. The report names a reason and may carry a text; it goes into the reporter's chat and into
// the chats of the group's moderators (moderators, admins and owners), quoting each one's copy of
// the reported message; they hear of it as "newChatItems". Other members get nothing.
package chatcore

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant

/**
 * Reports item [itemId] of group [groupId] of [userId] for [reason], with [text]. Refused when the
 * group's preferences turn reports off, and for the reporter's own message. Answers the report as
 * the reporter's chat holds it.
 */
fun ChatEngine.reportItem(userId: Long, groupId: Long, itemId: Long, reason: String, text: String): JsonObject = synchronized(lock) {
    val group = groupOf(userId, groupId)
    val reports = group.groupPreferences?.get("reports") as? JsonObject
    if (reports?.get("enable")?.jsonPrimitive?.contentOrNull == "off") throw EngineException("the group takes no reports", "groupFeatureOff")
    val item = items[groupKey(userId, groupId)].orEmpty().firstOrNull { it.itemId == itemId }
        ?: throw EngineException("no item $itemId", "chatItemNotFound")
    if (item.sent) throw EngineException("a member reports another member's message", "invalidReport")
    val from = group.members.first { it.userId == userId }
    val now = Instant.now()
    composingVoice = buildJsonObject { put("type", "report"); put("text", text); put("reason", reason) }
    try {
        quoting = quoteOf(item)
        val sent = ChatEngine.Item(nextId++, true, text, now, null)
        items.getValue(groupKey(userId, groupId)).add(sent)
        for (m in group.members) {
            if (m.userId == userId || rank(m.role) < rank("moderator")) continue
            val chat = items.getOrPut(groupKey(m.userId, groupId)) { ArrayList() }
            quoting = chat.firstOrNull { it.sharedId == item.sharedId }?.let { quoteOf(it) }
            val rcv = ChatEngine.Item(nextId++, false, text, now, from.groupMemberId)
            rcv.sharedId = sent.itemId
            chat.add(rcv)
            eventFlow.tryEmit(EngineEvent(m.userId, "newChatItems", buildJsonObject {
                put("chatType", "group"); put("chatId", groupId); put("chatItem", itemJson(rcv, "group", m.userId))
            }))
        }
        itemJson(sent, "group", userId)
    } finally {
        composingVoice = null
        quoting = null
    }
}
