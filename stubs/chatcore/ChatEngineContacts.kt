// Stands in for the native chat engine (see ChatEngine.kt): what the user sets on a contact or a group
// of a profile. The local alias is the name this profile gives the contact; the contact's record
// carries it in its profile ("localAlias"), a group's record in "localAlias", and only this profile
// sees it. The preferences the user sets for a contact (the chat features it allows) stand in the
// contact's record ("userPreferences").
package chatcore

import kotlinx.serialization.json.JsonObject

/** Sets the local alias of [userId]'s contact [contactId]; answers the contact as it is now. */
fun ChatEngine.setContactAlias(userId: Long, contactId: Long, localAlias: String): JsonObject = synchronized(lock) {
    val contact = contactOf(userId, contactId)
    contact.localAlias = localAlias.trim()
    contactJson(contact)
}

/** (profile, groupId) to the local alias that profile gives the group; only that profile sees it. */
internal val groupAliases = HashMap<Pair<Long, Long>, String>()

/** Sets the local alias of [userId]'s group [groupId] (empty: none); answers the group as it is now. */
fun ChatEngine.setGroupAlias(userId: Long, groupId: Long, localAlias: String): JsonObject = synchronized(lock) {
    val group = groupOf(userId, groupId)
    val alias = localAlias.trim()
    if (alias.isEmpty()) groupAliases.remove(userId to groupId) else groupAliases[userId to groupId] = alias
    groupInfoJson(userId, group)
}

/** Sets the preferences that [userId] gives its contact [contactId]; answers the contact as it is now. */
fun ChatEngine.setContactPrefs(userId: Long, contactId: Long, preferences: JsonObject): JsonObject = synchronized(lock) {
    val contact = contactOf(userId, contactId)
    contact.userPreferences = preferences
    contactJson(contact)
}

/**
 * The stats of [userId]'s connection with its contact [contactId]. No queue switch or ratchet
 * re-synchronisation is started on a contact's connection here, so they are those of a fresh one.
 */
fun ChatEngine.contactInfo(userId: Long, contactId: Long): JsonObject = synchronized(lock) {
    contactOf(userId, contactId)
    statsJson(contactConnections[userId to contactId] ?: MemberConnection())
}

/** (profile, contactId) to that profile's connection with the contact, once its ratchet was re-synchronised. */
private val contactConnections = HashMap<Pair<Long, Long>, MemberConnection>()

internal fun resetContactConnections() = contactConnections.clear()

/**
 * Starts re-synchronising the ratchet of [userId]'s connection with its contact [contactId]; without
 * [force] only while one is not already under way. Answers the contact and the connection's stats.
 */
fun ChatEngine.syncContactRatchet(userId: Long, contactId: Long, force: Boolean): Pair<JsonObject, JsonObject> = synchronized(lock) {
    val contact = contactOf(userId, contactId)
    val c = contactConnections.getOrPut(userId to contactId) { MemberConnection() }
    if (!force && c.ratchetSyncState == "started") throw EngineException("ratchet sync under way", "ratchetSyncInProgress")
    c.ratchetSyncState = "started"
    contactJson(contact) to statsJson(c)
}

/** Starts switching the receiving address of [userId]'s connection with its contact [contactId]; answers the contact and the stats. */
fun ChatEngine.switchContact(userId: Long, contactId: Long): Pair<JsonObject, JsonObject> = synchronized(lock) {
    val contact = contactOf(userId, contactId)
    val c = contactConnections.getOrPut(userId to contactId) { MemberConnection() }
    if (c.switching) throw EngineException("queue switch in progress", "connectionSwitchInProgress")
    c.switching = true
    contactJson(contact) to statsJson(c)
}

/**
 * The security code of [userId]'s connection with its contact [contactId]: the same for both ends,
 * six groups of five digits made from the two profiles' ids.
 */
fun ChatEngine.contactCode(userId: Long, contactId: Long): String = synchronized(lock) {
    val c = contactOf(userId, contactId)
    val digest = java.security.MessageDigest.getInstance("SHA-256").digest(listOf(userId, c.peerUserId).sorted().joinToString(":").toByteArray())
    (0 until 6).joinToString(" ") { i ->
        val n = ((digest[i * 3].toInt() and 0xff) shl 16) or ((digest[i * 3 + 1].toInt() and 0xff) shl 8) or (digest[i * 3 + 2].toInt() and 0xff)
        (n % 100000).toString().padStart(5, '0')
    }
}
