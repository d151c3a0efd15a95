package chatcore

import kotlinx.serialization.json.JsonObject

// Stand-in for the core's profile moves of a chat (changeContactUser, changeGroupUser): the chat,
// with its items, passes from one profile of this device to another.

/**
 * Moves contact [contactId] of [userId] to profile [newUserId]: the chat and its items now belong to
 * that profile, and the peer's contact now talks to it. Fails when that profile already has the peer.
 */
fun ChatEngine.changeContactUser(userId: Long, contactId: Long, newUserId: Long): JsonObject = synchronized(lock) {
    val c = contactOf(userId, contactId)
    user(newUserId)
    if (contacts.values.any { it.userId == newUserId && it.peerUserId == c.peerUserId }) {
        throw EngineException("already a contact: ${users.getValue(c.peerUserId).displayName}", "contactAlreadyExists")
    }
    val moved = ChatEngine.Contact(c.contactId, newUserId, c.peerUserId, c.connId, c.createdAt).also {
        it.peerContactId = c.peerContactId
        it.localAlias = c.localAlias
        it.userPreferences = c.userPreferences
    }
    contacts[contactId] = moved
    items.remove(chatKey(userId, c))?.let { items[chatKey(newUserId, moved)] = it }
    contacts[c.peerContactId]?.let { p ->
        contacts[p.contactId] = ChatEngine.Contact(p.contactId, p.userId, newUserId, p.connId, p.createdAt).also {
            it.peerContactId = p.peerContactId
            it.localAlias = p.localAlias
            it.userPreferences = p.userPreferences
        }
    }
    contactJson(moved)
}

/**
 * Moves the membership of [userId] in group [groupId] to profile [newUserId], with its role: the
 * group and its items now belong to that profile. Fails when that profile is already a member.
 */
fun ChatEngine.changeGroupUser(userId: Long, groupId: Long, newUserId: Long): JsonObject = synchronized(lock) {
    val g = groupOf(userId, groupId)
    user(newUserId)
    if (g.members.any { it.userId == newUserId }) throw EngineException("already a member of group $groupId", "groupDuplicateMember")
    val at = g.members.indexOfFirst { it.userId == userId }
    val own = g.members[at]
    g.members[at] = ChatEngine.Member(own.groupMemberId, newUserId, own.role, own.invitedBy)
    items.remove(groupKey(userId, groupId))?.let { items[groupKey(newUserId, groupId)] = it }
    groupInfoJson(newUserId, g)
}
