// Stands in for the native chat engine (see ChatEngine.kt): a profile's contact address and the
// contact requests that come through it. Unlike a one-time link, an address stays usable; a
// profile that connects through it gets a contact that waits ("joined") and the address's owner
// hears "receivedContactRequest". When the owner accepts the request both contacts are made ready
// and the requesting profile hears "contactConnected".
package chatcore

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.time.Instant
import java.util.UUID

/** A request of [fromUserId] to connect to [userId]; [pending] is the requester's waiting contact. */
private class ContactRequest(val contactRequestId: Long, val userId: Long, val fromUserId: Long, val pending: ChatEngine.Contact, val createdAt: Instant)

private val addresses = HashMap<String, Long>()
private val requests = LinkedHashMap<Long, ContactRequest>()

internal fun resetContactRequests() {
    addresses.clear()
    requests.clear()
}

/** The contact address of [userId] (made on the first call, the same one afterwards). */
fun ChatEngine.createAddress(userId: Long): String = synchronized(lock) {
    user(userId)
    addresses.entries.firstOrNull { it.value == userId }?.key ?: ("chatcore://address#" + UUID.randomUUID()).also { addresses[it] = userId }
}

/** The contact address of [userId], null while it has none. */
fun ChatEngine.userAddress(userId: Long): String? = synchronized(lock) {
    user(userId)
    addresses.entries.firstOrNull { it.value == userId }?.key
}

/** Deletes the contact address of [userId]: nobody connects through it any more. */
fun ChatEngine.deleteAddress(userId: Long): Unit = synchronized(lock) {
    user(userId)
    if (!addresses.values.remove(userId)) throw EngineException("no address of user $userId", "userContactLinkNotFound")
}

fun ChatEngine.isAddress(link: String): Boolean = synchronized(lock) { link.trim() in addresses }

/**
 * [userId] asks to connect through the address [link]: it gets a waiting contact of the owner
 * (answered), the owner a request, pushed as "receivedContactRequest".
 */
fun ChatEngine.requestContact(userId: Long, link: String): JsonObject = synchronized(lock) {
    user(userId)
    val ownerId = addresses[link.trim()] ?: throw EngineException("no such address: $link", "invalidConnReq")
    if (ownerId == userId) throw EngineException("own address", "connectingOwnLink")
    if (contacts.values.any { it.userId == userId && it.peerUserId == ownerId }) {
        throw EngineException("already a contact: ${users.getValue(ownerId).displayName}", "contactAlreadyExists")
    }
    val now = Instant.now()
    val pending = ChatEngine.Contact(nextId++, userId, ownerId, nextId++, now)
    contacts[pending.contactId] = pending
    items[chatKey(userId, pending)] = ArrayList()
    val request = ContactRequest(nextId++, ownerId, userId, pending, now)
    requests[request.contactRequestId] = request
    eventFlow.tryEmit(EngineEvent(ownerId, "receivedContactRequest", buildJsonObject { put("contactRequest", requestJson(request)) }))
    contactJson(pending)
}

/** The requests waiting for [userId]'s answer, oldest first. */
fun ChatEngine.contactRequests(userId: Long): List<JsonObject> = synchronized(lock) {
    user(userId)
    requests.values.filter { it.userId == userId }.map { requestJson(it) }
}

/**
 * [userId] accepts its request [contactRequestId]: it gets a contact of the requester (answered)
 * and the requester's waiting contact becomes ready; the requester hears "contactConnected".
 */
fun ChatEngine.acceptContactRequest(userId: Long, contactRequestId: Long): JsonObject = synchronized(lock) {
    user(userId)
    val request = requests[contactRequestId]
    if (request == null || request.userId != userId) throw EngineException("no contact request $contactRequestId", "contactRequestNotFound")
    requests.remove(contactRequestId)
    val theirs = request.pending
    val mine = ChatEngine.Contact(nextId++, userId, request.fromUserId, theirs.connId, Instant.now())
    mine.peerContactId = theirs.contactId
    theirs.peerContactId = mine.contactId
    contacts[mine.contactId] = mine
    items[chatKey(userId, mine)] = ArrayList()
    eventFlow.tryEmit(EngineEvent(theirs.userId, "contactConnected", buildJsonObject { put("contact", contactJson(theirs)) }))
    contactJson(mine)
}

/** The contact on the other side of [contact]; a contact whose request waits has none yet. */
internal fun ChatEngine.peerOf(contact: ChatEngine.Contact): ChatEngine.Contact =
    contacts[contact.peerContactId] ?: throw EngineException("contact ${contact.contactId} not ready", "contactNotReady")

private fun ChatEngine.requestJson(r: ContactRequest): JsonObject {
    val from = users.getValue(r.fromUserId)
    return buildJsonObject {
        put("contactRequestId", r.contactRequestId)
        put("localDisplayName", from.displayName)
        putJsonObject("profile") { put("displayName", from.displayName); put("fullName", from.fullName) }
    }
}
