// Stands in for the native chat engine (see ChatEngine.kt): the pending connections of a profile,
// each a one-time link it made that nobody has connected through yet. The real engine keeps them
// as PendingContactConnection records; here each one holds its link, which ChatEngine.connect uses
// up (then the connection is no longer pending), and deleting it withdraws the link.
package chatcore

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant

/** A one-time link [link] that profile [userId] made, waiting for someone to connect through it. */
private class PendingConnection(val connId: Long, val userId: Long, val link: String, val createdAt: Instant)

private val pendingConnections = LinkedHashMap<Long, PendingConnection>()

internal fun resetInvitations() {
    pendingConnections.clear()
}

/** The pending connection [connId] of [userId]; one whose link was used up is no longer pending. */
private fun ChatEngine.pendingOf(userId: Long, connId: Long): PendingConnection {
    user(userId)
    val pending = pendingConnections[connId]?.takeIf { it.userId == userId && it.link in links }
    return pending ?: throw EngineException("no pending connection $connId", "chatNotFound")
}

private fun pendingJson(p: PendingConnection): JsonObject = buildJsonObject {
    put("pccConnId", p.connId)
    put("connLinkInv", p.link)
    put("createdAt", p.createdAt.toString())
}

/** A new one-time link of [userId] (createLink), answered as its pending connection record. */
fun ChatEngine.createInvitation(userId: Long): JsonObject = synchronized(lock) {
    val link = createLink(userId)
    val pending = PendingConnection(nextId++, userId, link, Instant.now())
    pendingConnections[pending.connId] = pending
    pendingJson(pending)
}

/** Moves the pending connection [connId] of [userId] to profile [newUserId] (changeConnectionUser): its link now connects to that profile. */
fun ChatEngine.changeConnectionUser(userId: Long, connId: Long, newUserId: Long): JsonObject = synchronized(lock) {
    val pending = pendingOf(userId, connId)
    user(newUserId)
    val moved = PendingConnection(connId, newUserId, pending.link, pending.createdAt)
    pendingConnections[connId] = moved
    links[pending.link] = newUserId
    pendingJson(moved)
}

/** Deletes the pending connection [connId] of [userId]: its link no longer connects anyone. */
fun ChatEngine.deleteConnection(userId: Long, connId: Long): Unit = synchronized(lock) {
    val pending = pendingOf(userId, connId)
    links.remove(pending.link)
    pendingConnections.remove(connId)
}
