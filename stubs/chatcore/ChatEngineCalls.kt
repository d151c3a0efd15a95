// Stands in for the native chat engine (see ChatEngine.kt): the signalling of calls between a
// profile and a contact. The engine carries what each side's call page produced to the other side
// and keeps the call's state: an offer rings at the contact ("callOffer"), its answer goes back
// ("callAnswer"), ICE candidates go either way ("callExtraInfo", "callCandidate"), and ending or
// rejecting the call reaches the other side ("callEnded"). One call at a time per pair of profiles.
package chatcore

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import chatcore.ChatEngine.Item
import java.time.Instant

/** A call between the profiles of two contacts: [callerContactId] is the caller's contact of the callee. */
private class Call(val callId: String, val callerContactId: Long, val calleeContactId: Long, val media: String) {
    var state = "offered"
    var offer: String = ""
    var answer: String? = null
    /** When the callee answered, null while it has not. */
    var answeredAt: Instant? = null
}

private val calls = LinkedHashMap<String, Call>()

internal fun resetCalls() = calls.clear()

private fun ChatEngine.userJson(userId: Long): JsonObject {
    val u = users.getValue(userId)
    return buildJsonObject {
        put("userId", u.userId); put("displayName", u.displayName); put("fullName", u.fullName); put("activeUser", u.activeUser)
    }
}

/** The open call of contact [contactId] of [userId], and the contact on the other side. */
private fun ChatEngine.callOf(userId: Long, contactId: Long, callId: String?): Pair<Call, ChatEngine.Contact> {
    val contact = contactOf(userId, contactId)
    val call = calls.values.firstOrNull {
        (it.callerContactId == contactId || it.calleeContactId == contactId) && (callId == null || it.callId == callId)
    } ?: throw EngineException("no call with contact $contactId", "callNotFound")
    return call to contacts.getValue(contact.peerContactId)
}

/** Tells the other side of a call [type], with its contact of [from] and [body]'s fields. */
private fun ChatEngine.push(to: ChatEngine.Contact, callId: String, type: String, body: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit) {
    eventFlow.tryEmit(EngineEvent(to.userId, type, buildJsonObject {
        put("user", userJson(to.userId)); put("contact", contactJson(to)); put("callId", callId); body()
    }))
}

/**
 * [userId] offers a call to its contact [contactId]: [offer] and [iceCandidates] are its call
 * page's session description and candidates, [media] "audio" or "video", [encryption] whether the
 * page encrypts the call. The contact hears "callOffer" (the core's callOffer record).
 */
fun ChatEngine.sendCallOffer(
    userId: Long, contactId: Long, callId: String, offer: String, iceCandidates: String, media: String, encryption: Boolean,
): Unit = synchronized(lock) {
    val contact = contactOf(userId, contactId)
    val peer = peerOf(contact)
    if (calls.values.any { it.state != "ended" && (it.callerContactId == contactId || it.calleeContactId == contactId) }) {
        throw EngineException("a call with this contact is open", "callAlreadyStarted")
    }
    calls.entries.removeIf { it.value.state == "ended" }
    calls[callId] = Call(callId, contactId, peer.contactId, media).also { it.offer = offer }
    push(peer, callId, "callOffer") {
        putJsonObject("callType") { put("media", media); putJsonObject("capabilities") { put("encryption", encryption) } }
        putJsonObject("offer") {
            put("offer", offer); put("iceCandidates", iceCandidates)
            putJsonObject("capabilities") { put("media", media) }
        }
        put("askConfirmation", false)
        put("callTs", Instant.now().toString())
    }
}

/** The callee [userId] answers the call of its contact [contactId]; the caller hears "callAnswer". */
fun ChatEngine.sendCallAnswer(userId: Long, contactId: Long, callId: String, answer: String, iceCandidates: String): Unit = synchronized(lock) {
    val (call, other) = callOf(userId, contactId, callId)
    if (call.calleeContactId != contactId) throw EngineException("only the called side answers", "callState")
    if (call.state != "offered") throw EngineException("call is ${call.state}", "callState")
    call.state = "answered"
    call.answer = answer
    call.answeredAt = Instant.now()
    push(other, callId, "callAnswer") { putJsonObject("answer") { put("answer", answer); put("iceCandidates", iceCandidates) } }
}

/** Either side sends more ICE candidates of its page; the other side hears "callExtraInfo". */
fun ChatEngine.sendCallExtraInfo(userId: Long, contactId: Long, callId: String, iceCandidates: String): Unit = synchronized(lock) {
    val (call, other) = callOf(userId, contactId, callId)
    if (call.state == "ended") throw EngineException("call ended", "callState")
    push(other, callId, "callExtraInfo") { putJsonObject("extraInfo") { put("iceCandidates", iceCandidates) } }
}

/** Either side sends one ICE candidate ([candidate] as its page gave it); the other hears "callCandidate". */
fun ChatEngine.sendCallCandidate(userId: Long, contactId: Long, callId: String, candidate: JsonObject): Unit = synchronized(lock) {
    val (call, other) = callOf(userId, contactId, callId)
    if (call.state == "ended") throw EngineException("call ended", "callState")
    push(other, callId, "callCandidate") { put("candidate", candidate) }
}

/**
 * The last call of [userId] with its contact [contactId], as the engine keeps it: its id, media,
 * state (offered, answered, ended), offer and answer; null when they had none.
 */
fun ChatEngine.lastCall(userId: Long, contactId: Long): JsonObject? = synchronized(lock) {
    contactOf(userId, contactId)
    val call = calls.values.lastOrNull { it.callerContactId == contactId || it.calleeContactId == contactId } ?: return null
    buildJsonObject {
        put("callId", call.callId); put("media", call.media); put("state", call.state); put("offer", call.offer)
        call.answer?.let { put("answer", it) }
    }
}

/**
 * Ends the call with contact [contactId] of [userId] (a callee that has not answered rejects it;
 * a caller whose call was not answered leaves it missed); the other side hears "callEnded".
 * [callId] null: whatever call is open with the contact. Both chats get the call's item with that
 * status and the seconds from the answer to the end (0 for a call not answered).
 */
fun ChatEngine.endCall(userId: Long, contactId: Long, callId: String?): Unit = synchronized(lock) {
    val (call, other) = callOf(userId, contactId, callId)
    if (call.state == "ended") throw EngineException("call ended", "callState")
    call.state = "ended"
    push(other, call.callId, "callEnded") {}
    val now = Instant.now()
    val status = when {
        call.answeredAt != null -> "ended"
        call.calleeContactId == contactId -> "rejected"
        else -> "missed"
    }
    val duration = call.answeredAt?.let { java.time.Duration.between(it, now).seconds } ?: 0
    // both chats get the call's item, the caller's sent, the callee's received
    for (c in listOf(contacts.getValue(call.callerContactId), contacts.getValue(call.calleeContactId))) {
        val item = Item(nextId++, c.contactId == call.callerContactId, "Call $status", now, null)
        item.callContent = buildJsonObject { put("status", status); put("duration", duration) }
        items.getOrPut(chatKey(c.userId, c)) { ArrayList() }.add(item)
        eventFlow.tryEmit(EngineEvent(c.userId, "newChatItems", buildJsonObject {
            put("chatType", "direct"); put("chatId", c.contactId); put("chatItem", itemJson(item, "direct", c.userId))
        }))
    }
}
