// Stands in for the native chat engine (see ChatEngine.kt): what is done to a group beside adding
// members and changing roles. Admins remove members (their messages too, when asked), the owner
// deletes the group (another member who deletes it leaves it), and a group has at most one link,
// through which other profiles join with the link's role. Members hear of it on ChatEngine.events
// ("deletedMember", "deletedMemberUser", "leftMember", "groupDeleted", "joinedGroupMember").
// Each profile's connection with another member has its stats: one receiving and one sending queue
// on this machine's stand-in server, a queue switch that the profile started
// and the state of its ratchet re-synchronisation.
package chatcore

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.util.UUID

/** The link of each group that has one: groupId to (link, role it gives). */
private val groupLinks = LinkedHashMap<Long, Pair<String, String>>()

/** The connection of a profile with a member: whether it switches its receiving queue, and its ratchet sync state. */
internal class MemberConnection(var switching: Boolean = false, var ratchetSyncState: String = "ok")

/** (profile, groupMemberId) to that profile's connection with the member. */
private val memberConnections = HashMap<Pair<Long, Long>, MemberConnection>()

internal fun resetGroups() {
    groupLinks.clear()
    memberConnections.clear()
    verifiedMemberCodes.clear()
}

private val linkRoles = listOf("observer", "member")

/**
 * Changes the group's profile with its [groupPreferences] (null: every one at its default); only
 * admins and owners may (see ChatEngine.updateGroup). Members hear "groupUpdated".
 */
fun ChatEngine.updateGroupProfile(userId: Long, groupId: Long, displayName: String, fullName: String, description: String?, memberAdmission: JsonObject?, shortDescr: String?, groupPreferences: JsonObject?): JsonObject = synchronized(lock) {
    val group = groupOf(userId, groupId)
    requireRole(group, userId, "admin")
    group.groupPreferences = groupPreferences
    updateGroup(userId, groupId, displayName, fullName, description, memberAdmission, shortDescr)
}

/** Member [json] as it is once removed. */
private fun removed(json: JsonObject): JsonObject = JsonObject(json + ("memberStatus" to JsonPrimitive("removed")))

/**
 * Removes members [groupMemberIds] from the group; only admins and owners may, and not members
 * above their own role. With [withMessages] their messages leave every member's chat. Answers
 * the removed members.
 */
fun ChatEngine.removeMembers(userId: Long, groupId: Long, groupMemberIds: List<Long>, withMessages: Boolean): List<JsonObject> = synchronized(lock) {
    val group = groupOf(userId, groupId)
    requireRole(group, userId, "admin")
    val own = group.members.first { it.userId == userId }
    val targets = groupMemberIds.map { id ->
        group.members.firstOrNull { it.groupMemberId == id } ?: throw EngineException("no member $id", "groupMemberNotFound")
    }
    for (m in targets) {
        if (m === own) throw EngineException("can't remove self", "groupMemberUserRemoved")
        if (rank(m.role) > rank(own.role)) throw EngineException("role above own", "groupUserRole")
    }
    targets.map { m ->
        val answer = removed(memberJson(userId, group, m))
        for (other in group.members) if (other.userId != userId) {
            val type = if (other === m) "deletedMemberUser" else "deletedMember"
            eventFlow.tryEmit(EngineEvent(other.userId, type, buildJsonObject {
                put("groupInfo", groupInfoJson(other.userId, group)); put("member", removed(memberJson(other.userId, group, m)))
                put("withMessages", withMessages)
            }))
        }
        group.members.remove(m)
        if (withMessages) for (member in group.members) items[groupKey(member.userId, groupId)]?.removeAll { it.fromMemberId == m.groupMemberId }
        answer
    }
}

/**
 * Deletes the group chat of [userId]: the owner deletes the group for every member; another
 * member leaves it (the others hear "leftMember"). Its items go with it.
 */
fun ChatEngine.deleteGroup(userId: Long, groupId: Long): Unit = synchronized(lock) {
    val group = groupOf(userId, groupId)
    val own = group.members.first { it.userId == userId }
    if (own.role == "owner") {
        for (m in group.members) {
            items.remove(groupKey(m.userId, groupId))
            if (m.userId != userId) eventFlow.tryEmit(EngineEvent(m.userId, "groupDeleted", buildJsonObject { put("groupInfo", groupInfoJson(m.userId, group)) }))
        }
        groups.remove(groupId)
        groupLinks.remove(groupId)
    } else {
        for (m in group.members) if (m !== own) {
            eventFlow.tryEmit(EngineEvent(m.userId, "leftMember", buildJsonObject {
                put("groupInfo", groupInfoJson(m.userId, group)); put("member", memberJson(m.userId, group, own))
            }))
        }
        group.members.remove(own)
        items.remove(groupKey(userId, groupId))
    }
}

/** Creates the link of the group (admins only) that gives [role] to who joins; answers it. */
fun ChatEngine.createGroupLink(userId: Long, groupId: Long, role: String): String = synchronized(lock) {
    val group = groupOf(userId, groupId)
    requireRole(group, userId, "admin")
    if (role !in linkRoles) throw EngineException("a group link gives $role", "invalidMemberRole")
    if (groupLinks.containsKey(groupId)) throw EngineException("group link exists", "groupLinkExists")
    val link = "chatcore://group#" + UUID.randomUUID().toString()
    groupLinks[groupId] = link to role
    link
}

/** The group's link and the role it gives; null when it has none. */
fun ChatEngine.groupLink(userId: Long, groupId: Long): Pair<String, String>? = synchronized(lock) {
    groupOf(userId, groupId)
    groupLinks[groupId]
}

/** Changes the role that the group's link gives (admins only); answers the link. */
fun ChatEngine.setGroupLinkRole(userId: Long, groupId: Long, role: String): Pair<String, String> = synchronized(lock) {
    val group = groupOf(userId, groupId)
    requireRole(group, userId, "admin")
    if (role !in linkRoles) throw EngineException("a group link gives $role", "invalidMemberRole")
    val (link, _) = groupLinks[groupId] ?: throw EngineException("no group link", "groupLinkNotFound")
    (link to role).also { groupLinks[groupId] = it }
}

/** Deletes the group's link (admins only): nobody joins by it any more. */
fun ChatEngine.deleteGroupLink(userId: Long, groupId: Long) {
    synchronized(lock) {
        requireRole(groupOf(userId, groupId), userId, "admin")
        groupLinks.remove(groupId) ?: throw EngineException("no group link", "groupLinkNotFound")
    }
}

/** Whether [link] is a group's link (rather than a profile's). */
fun ChatEngine.isGroupLink(link: String): Boolean = synchronized(lock) { groupLinks.values.any { it.first == link.trim() } }

/**
 * Joins [userId] to the group of [link] with the link's role; every member hears
 * "joinedGroupMember". Answers the group as [userId] sees it.
 */
fun ChatEngine.joinGroupByLink(userId: Long, link: String): JsonObject = synchronized(lock) {
    user(userId)
    val (groupId, entry) = groupLinks.entries.firstOrNull { it.value.first == link.trim() }?.toPair()
        ?: throw EngineException("no such link: $link", "invalidConnReq")
    val group = groups.getValue(groupId)
    if (group.members.any { it.userId == userId }) throw EngineException("already a member", "groupDuplicateMember")
    val host = group.members.first { it.role == "owner" }
    val member = ChatEngine.Member(nextId++, userId, entry.second, host.userId)
    group.members.add(member)
    items[groupKey(userId, groupId)] = ArrayList()
    for (m in group.members) if (m !== member) {
        eventFlow.tryEmit(EngineEvent(m.userId, "joinedGroupMember", buildJsonObject {
            put("groupInfo", groupInfoJson(m.userId, group)); put("member", memberJson(m.userId, group, member))
        }))
    }
    groupInfoJson(userId, group)
}

internal fun statsJson(c: MemberConnection): JsonObject = buildJsonObject {
    put("connAgentVersion", 7)
    putJsonArray("rcvQueuesInfo") {
        addJsonObject {
            put("rcvServer", "smp://chatcore.local")
            put("rcvSwitchStatus", if (c.switching) "switch_started" else null)
            put("canAbortSwitch", c.switching)
        }
    }
    putJsonArray("sndQueuesInfo") { addJsonObject { put("sndServer", "smp://chatcore.local") } }
    put("ratchetSyncState", c.ratchetSyncState)
    put("ratchetSyncSupported", true)
}

/** Member [groupMemberId] of the group and [userId]'s connection with it (not with its own membership). */
private fun ChatEngine.memberConnection(userId: Long, groupId: Long, groupMemberId: Long): Triple<ChatEngine.Group, ChatEngine.Member, MemberConnection> {
    val group = groupOf(userId, groupId)
    val member = group.members.firstOrNull { it.groupMemberId == groupMemberId } ?: throw EngineException("no member $groupMemberId", "groupMemberNotFound")
    if (member.userId == userId) throw EngineException("own membership has no connection", "groupMemberUser")
    return Triple(group, member, memberConnections.getOrPut(userId to groupMemberId) { MemberConnection() })
}

/** Member [groupMemberId] as [userId] sees it and the stats of their connection (none for [userId]'s own membership). */
fun ChatEngine.memberInfo(userId: Long, groupId: Long, groupMemberId: Long): Pair<JsonObject, JsonObject?> = synchronized(lock) {
    val group = groupOf(userId, groupId)
    val member = group.members.firstOrNull { it.groupMemberId == groupMemberId } ?: throw EngineException("no member $groupMemberId", "groupMemberNotFound")
    if (member.userId == userId) memberJson(userId, group, member) to null
    else memberJson(userId, group, member) to statsJson(memberConnections.getOrPut(userId to groupMemberId) { MemberConnection() })
}

/** Starts switching [userId]'s receiving queue of its connection with the member; answers the member and the stats. */
fun ChatEngine.switchMember(userId: Long, groupId: Long, groupMemberId: Long): Pair<JsonObject, JsonObject> = synchronized(lock) {
    val (group, member, c) = memberConnection(userId, groupId, groupMemberId)
    if (c.switching) throw EngineException("queue switch in progress", "connectionSwitchInProgress")
    c.switching = true
    memberJson(userId, group, member) to statsJson(c)
}

/**
 * Starts re-synchronising the ratchet of [userId]'s connection with the member; without [force]
 * only while one is not already under way.
 */
fun ChatEngine.syncMemberRatchet(userId: Long, groupId: Long, groupMemberId: Long, force: Boolean): Pair<JsonObject, JsonObject> = synchronized(lock) {
    val (group, member, c) = memberConnection(userId, groupId, groupMemberId)
    if (!force && c.ratchetSyncState == "started") throw EngineException("ratchet sync under way", "ratchetSyncInProgress")
    c.ratchetSyncState = "started"
    memberJson(userId, group, member) to statsJson(c)
}

/**
 * The security code of [userId]'s connection with member [groupMemberId]: the same for both ends,
 * six groups of five digits made from the two profiles' ids and the group's.
 */
fun ChatEngine.memberCode(userId: Long, groupId: Long, groupMemberId: Long): Pair<JsonObject, String> = synchronized(lock) {
    val (group, member, _) = memberConnection(userId, groupId, groupMemberId)
    val ends = listOf(userId, member.userId).sorted().joinToString(":", prefix = "$groupId:")
    val digest = java.security.MessageDigest.getInstance("SHA-256").digest(ends.toByteArray())
    val code = (0 until 6).joinToString(" ") { i ->
        val n = ((digest[i * 3].toInt() and 0xff) shl 16) or ((digest[i * 3 + 1].toInt() and 0xff) shl 8) or (digest[i * 3 + 2].toInt() and 0xff)
        (n % 100000).toString().padStart(5, '0')
    }
    memberJson(userId, group, member) to code
}

/** (profile, groupMemberId) to the security code that the profile verified for its connection with the member, and when. */
internal val verifiedMemberCodes = HashMap<Pair<Long, Long>, Pair<String, String>>()

/** [viewer]'s connection with member [m], as a member record has it: with the code [viewer] verified, if any. */
internal fun ChatEngine.activeConnJson(viewer: Long, m: ChatEngine.Member): JsonObject = buildJsonObject {
    put("connId", m.groupMemberId)
    put("agentConnId", "conn-$viewer-${m.groupMemberId}")
    put("peerChatVRange", vRange())
    put("connStatus", "ready")
    verifiedMemberCodes[viewer to m.groupMemberId]?.let { (code, at) ->
        put("connectionCode", buildJsonObject { put("securityCode", code); put("verifiedAt", at) })
    }
}

/**
 * Verifies [userId]'s security code of its connection with member [groupMemberId]: a [code] equal
 * to [memberCode]'s marks the connection verified, null clears it. Answers whether it matched, and
 * the connection's code.
 */
fun ChatEngine.verifyMemberCode(userId: Long, groupId: Long, groupMemberId: Long, code: String?): Pair<Boolean, String> = synchronized(lock) {
    val actual = memberCode(userId, groupId, groupMemberId).second
    val key = userId to groupMemberId
    when {
        code == null -> { verifiedMemberCodes.remove(key); false to actual }
        code.trim() == actual -> { verifiedMemberCodes[key] = actual to java.time.Instant.now().toString(); true to actual }
        else -> false to actual
    }
}

/** Stops the switch of [userId]'s receiving queue with the member that [switchMember] started; answers the member and the stats. */
fun ChatEngine.abortSwitchMember(userId: Long, groupId: Long, groupMemberId: Long): Pair<JsonObject, JsonObject> = synchronized(lock) {
    val (group, member, c) = memberConnection(userId, groupId, groupMemberId)
    if (!c.switching) throw EngineException("no queue switch to abort", "connectionSwitchNotStarted")
    c.switching = false
    memberJson(userId, group, member) to statsJson(c)
}
