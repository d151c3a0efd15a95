// Stands in for the native chat engine, the chat-core library behind the core facade
// (com.ixvinia.common.platform.core() / app.model.AppSettings / app.model.ApiClient). The real
// engine keeps its profiles in its own database and talks to peers through relays; this stand-in
// keeps everything in memory for the life of the process and answers every call from that state:
// profiles, contact links and connections, contacts, groups with members and roles, and the chats
// with their messages. Several profiles of this one engine are "devices" on this machine: a link
// made by one profile connects the profile that uses it, and messages go both ways at once.
// Answers are the core's JSON records (the shapes that app/model's serializers read); failures are
// EngineException with the core's error kind; what happens to other profiles is pushed on events.
package chatcore

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.time.Instant
import java.util.UUID

/** A profile as the engine stores it; [viewPwd] is set while the profile is hidden (ChatEngineHiddenUsers.kt). */
data class EngineUser(
    val userId: Long,
    val displayName: String,
    val fullName: String,
    val activeUser: Boolean,
    val viewPwd: String? = null,
)

/**
 * A failed call. [kind] is the core's error kind as its answers name it (the "type" of chatError:
 * "noActiveUser", "contactNotFound", "groupNotFound", "invalidConnReq", "duplicateName" ...).
 */
class EngineException(message: String, val kind: String = "error") : Exception(message)

/**
 * Something that happened to profile [userId] without it asking: [type] is the core's event name
 * (contactConnected, newChatItems, joinedGroupMember, memberRole, groupUpdated), [record] its JSON.
 */
class EngineEvent(val userId: Long, val type: String, val record: JsonObject)

object ChatEngine {
    /** The protocol versions that every profile here speaks. */
    private const val MIN_VERSION = 1
    private const val MAX_VERSION = 16

    internal class Contact(val contactId: Long, val userId: Long, val peerUserId: Long, val connId: Long, val createdAt: Instant) {
        var peerContactId: Long = 0
        /** The name the user gave the contact (ChatEngineContacts.kt sets it); empty when none. */
        var localAlias: String = ""
        /** The preferences the user set for this contact (ChatEngineContacts.kt sets them); null: the user's defaults. */
        var userPreferences: JsonObject? = null
    }

    internal class Member(val groupMemberId: Long, val userId: Long, var role: String, val invitedBy: Long?)

    internal class Group(val groupId: Long, var displayName: String, var fullName: String, var description: String?, val createdAt: Instant) {
        val members = ArrayList<Member>()
        /** How new members are admitted, as the group's profile has it; null: no review. */
        var memberAdmission: JsonObject? = null
        /** The one-line description of the group's profile. */
        var shortDescr: String? = null
        /** The group's preferences, as its profile has them; null: every one at its default. */
        var groupPreferences: JsonObject? = null
    }

    internal class Item(val itemId: Long, val sent: Boolean, val text: String, val ts: Instant, val fromMemberId: Long?) {
        /** The id of the sent item that this item is a copy of (its own id for a sent item). */
        var sharedId: Long = itemId
        /** When the item disappears (a timed item), null while it stays. */
        var deleteAt: Instant? = null
        /** Where a forwarded item came from (CIForwardedFrom), null for an item that was not forwarded. */
        var forwardedFrom: JsonObject? = forwarding?.let { if (sent) it else forwardedUnknown }
        /** The quote of the item that this one replies to (CIQuote), null for an item that replies to none. */
        var quotedItem: JsonObject? = quoting
        /** The file that the item carries, null for an item without one. */
        var file: EngineFile? = attachedFile(sent)
        /** The content as composed when it is a voice message (its type and duration) or an image, null for a text or file. */
        var voiceContent: JsonObject? = composingVoice
        /** The call's content (its status and duration) when the item is a call's, null for others. */
        var callContent: JsonObject? = null
    }

    /** While sendMessages sends a voice message or an image (under the lock): its composed content. */
    internal var composingVoice: JsonObject? = null

    /** While sendMessages sends a reply (under the lock): the quote of the item it replies to. */
    internal var quoting: JsonObject? = null

    /** While forwardItems sends a copy (under the lock): where it came from, as its sender sees it. */
    internal var forwarding: JsonObject? = null

    /** How a receiver sees a forwarded item: forwarded, from a chat it does not know. */
    private val forwardedUnknown: JsonObject = buildJsonObject { put("type", "unknown") }

    internal val lock = Any()
    internal val users = LinkedHashMap<Long, EngineUser>()
    internal val links = HashMap<String, Long>()
    internal val contacts = LinkedHashMap<Long, Contact>()
    internal val groups = LinkedHashMap<Long, Group>()
    // The items of each chat of each profile: key "userId@contactId" or "userId#groupId".
    internal val items = HashMap<String, MutableList<Item>>()
    private var nextUserId = 1L
    internal var nextId = 1L
    private var started = false

    internal val eventFlow = MutableSharedFlow<EngineEvent>(extraBufferCapacity = 1024)

    /** What the engine pushes, for every profile; the facade picks the active profile's. */
    val events: SharedFlow<EngineEvent> = eventFlow.asSharedFlow()

    /** Opens the store. Calling it again on an open store changes nothing. */
    fun start() {
        synchronized(lock) { started = true }
    }

    fun isStarted(): Boolean = synchronized(lock) { started }

    /** Closes the store, as the core's chat stop does; its data stays for the next start. */
    fun stop() {
        synchronized(lock) { started = false }
    }

    // ---- profiles

    /**
     * Creates a profile with the given name and makes it the active one; the profile that was
     * active before stays stored but no longer active.
     */
    fun createActiveUser(displayName: String, fullName: String = ""): EngineUser = synchronized(lock) {
        requireStarted()
        val name = displayName.trim()
        if (name.isEmpty()) throw EngineException("empty display name", "invalidDisplayName")
        if (users.values.any { it.displayName == name }) throw EngineException("duplicate display name: $name", "userExists")
        users.replaceAll { _, user -> user.copy(activeUser = false) }
        val user = EngineUser(nextUserId++, name, fullName, true)
        users[user.userId] = user
        user
    }

    fun listUsers(): List<EngineUser> = synchronized(lock) { users.values.toList() }

    fun activeUser(): EngineUser? = synchronized(lock) { users.values.firstOrNull { it.activeUser } }

    fun setActiveUser(userId: Long): EngineUser = synchronized(lock) {
        if (userId !in users) throw EngineException("no user $userId", "userUnknown")
        users.replaceAll { id, user -> user.copy(activeUser = id == userId) }
        users.getValue(userId)
    }

    /** Changes the names of a profile; its contacts see the new names at once. */
    fun updateProfile(userId: Long, displayName: String, fullName: String): EngineUser = synchronized(lock) {
        val user = user(userId)
        val name = displayName.trim()
        if (name.isEmpty()) throw EngineException("empty display name", "invalidDisplayName")
        if (users.values.any { it.userId != userId && it.displayName == name }) throw EngineException("duplicate display name: $name", "userExists")
        val updated = user.copy(displayName = name, fullName = fullName)
        users[userId] = updated
        updated
    }

    // ---- links, connections and contacts

    /** A new one-time link of [userId]; whoever connects through it becomes its contact. */
    fun createLink(userId: Long): String = synchronized(lock) {
        user(userId)
        val link = "chatcore://contact#" + UUID.randomUUID().toString()
        links[link] = userId
        link
    }

    /**
     * Connects [userId] through [link]: both profiles get a contact of each other, the link's
     * owner hears of it as "contactConnected". Answers the new contact as [userId] sees it.
     */
    fun connect(userId: Long, link: String): JsonObject = synchronized(lock) {
        user(userId)
        if (isAddress(link)) return requestContact(userId, link)
        val ownerId = links[link.trim()] ?: throw EngineException("no such link: $link", "invalidConnReq")
        if (ownerId == userId) throw EngineException("own link", "connectingOwnLink")
        contacts.values.firstOrNull { it.userId == userId && it.peerUserId == ownerId }?.let {
            throw EngineException("already a contact: ${users.getValue(ownerId).displayName}", "contactAlreadyExists")
        }
        links.remove(link.trim())
        val now = Instant.now()
        val connId = nextId++
        val mine = Contact(nextId++, userId, ownerId, connId, now)
        val theirs = Contact(nextId++, ownerId, userId, connId, now)
        mine.peerContactId = theirs.contactId
        theirs.peerContactId = mine.contactId
        contacts[mine.contactId] = mine
        contacts[theirs.contactId] = theirs
        items[chatKey(userId, mine)] = ArrayList()
        items[chatKey(ownerId, theirs)] = ArrayList()
        eventFlow.tryEmit(EngineEvent(ownerId, "contactConnected", buildJsonObject { put("contact", contactJson(theirs)) }))
        contactJson(mine)
    }

    fun contacts(userId: Long): List<JsonObject> = synchronized(lock) {
        user(userId)
        contacts.values.filter { it.userId == userId }.map { contactJson(it) }
    }

    fun contact(userId: Long, contactId: Long): JsonObject = synchronized(lock) { contactJson(contactOf(userId, contactId)) }

    // ---- messages

    /**
     * Sends [text] to a chat of [userId] ("direct" with a contact id, "group" with a group id):
     * the sender's chat gets a sent item, each receiver's chat a received one, pushed to it as
     * "newChatItems". Answers the sent item.
     */
    fun sendMessage(userId: Long, chatType: String, chatId: Long, text: String): JsonObject = synchronized(lock) {
        user(userId)
        val now = Instant.now()
        when (chatType) {
            "direct" -> {
                val contact = contactOf(userId, chatId)
                val sent = Item(nextId++, true, text, now, null)
                items.getOrPut(chatKey(userId, contact)) { ArrayList() }.add(sent)
                val peer = peerOf(contact)
                val rcv = Item(nextId++, false, text, now, null)
                rcv.sharedId = sent.itemId
                items.getOrPut(chatKey(peer.userId, peer)) { ArrayList() }.add(rcv)
                eventFlow.tryEmit(EngineEvent(peer.userId, "newChatItems", buildJsonObject {
                    put("chatType", "direct"); put("chatId", peer.contactId); put("chatItem", itemJson(rcv, "direct", peer.userId))
                }))
                itemJson(sent, "direct", userId)
            }
            "group" -> {
                val group = groupOf(userId, chatId)
                val from = group.members.first { it.userId == userId }
                if (from.role == "observer") throw EngineException("observers can't send", "groupUserRole")
                val sent = Item(nextId++, true, text, now, null)
                items.getOrPut(groupKey(userId, group.groupId)) { ArrayList() }.add(sent)
                for (m in group.members) {
                    if (m.userId == userId) continue
                    val rcv = Item(nextId++, false, text, now, from.groupMemberId)
                    rcv.sharedId = sent.itemId
                    items.getOrPut(groupKey(m.userId, group.groupId)) { ArrayList() }.add(rcv)
                    eventFlow.tryEmit(EngineEvent(m.userId, "newChatItems", buildJsonObject {
                        put("chatType", "group"); put("chatId", group.groupId); put("chatItem", itemJson(rcv, "group", m.userId))
                    }))
                }
                itemJson(sent, "group", userId)
            }
            else -> throw EngineException("unknown chat type $chatType", "invalidChatType")
        }
    }

    /** The items of a chat of [userId], oldest first. */
    fun chatItems(userId: Long, chatType: String, chatId: Long): List<JsonObject> = synchronized(lock) {
        items[chatKeyOf(userId, chatType, chatId)].orEmpty().map { itemJson(it, chatType, userId) }
    }

    // ---- groups

    /** A new group with [userId] as its owner. Answers the group as its owner sees it. */
    fun newGroup(userId: Long, displayName: String, fullName: String = "", description: String? = null): JsonObject = synchronized(lock) {
        user(userId)
        val name = displayName.trim()
        if (name.isEmpty()) throw EngineException("empty group name", "invalidDisplayName")
        val group = Group(nextId++, name, fullName, description, Instant.now())
        group.members.add(Member(nextId++, userId, "owner", null))
        groups[group.groupId] = group
        items[groupKey(userId, group.groupId)] = ArrayList()
        groupInfoJson(userId, group)
    }

    /** The groups that [userId] is a member of. */
    fun groups(userId: Long): List<JsonObject> = synchronized(lock) {
        user(userId)
        groups.values.filter { g -> g.members.any { it.userId == userId } }.map { groupInfoJson(userId, it) }
    }

    fun groupInfo(userId: Long, groupId: Long): JsonObject = synchronized(lock) { groupInfoJson(userId, groupOf(userId, groupId)) }

    /** Changes the group's profile; only admins and owners may. Members hear "groupUpdated". */
    fun updateGroup(userId: Long, groupId: Long, displayName: String, fullName: String, description: String?, memberAdmission: JsonObject? = null, shortDescr: String? = null): JsonObject = synchronized(lock) {
        val group = groupOf(userId, groupId)
        requireRole(group, userId, "admin")
        if (displayName.isBlank()) throw EngineException("empty group name", "invalidDisplayName")
        group.displayName = displayName.trim()
        group.fullName = fullName
        group.description = description
        group.memberAdmission = memberAdmission
        group.shortDescr = shortDescr
        for (m in group.members) if (m.userId != userId) {
            eventFlow.tryEmit(EngineEvent(m.userId, "groupUpdated", buildJsonObject { put("toGroup", groupInfoJson(m.userId, group)) }))
        }
        groupInfoJson(userId, group)
    }

    /**
     * Adds the profile behind contact [contactId] of [userId] to the group with [role]; the added
     * profile joins at once and hears "joinedGroupMember". Answers the new member.
     */
    fun addMember(userId: Long, groupId: Long, contactId: Long, role: String): JsonObject = synchronized(lock) {
        val group = groupOf(userId, groupId)
        requireRole(group, userId, "admin")
        checkRole(role)
        if (rank(role) > rank(group.members.first { it.userId == userId }.role)) throw EngineException("role above own", "groupUserRole")
        val contact = contactOf(userId, contactId)
        if (group.members.any { it.userId == contact.peerUserId }) throw EngineException("already a member", "groupDuplicateMember")
        val member = Member(nextId++, contact.peerUserId, role, userId)
        group.members.add(member)
        items[groupKey(member.userId, group.groupId)] = ArrayList()
        eventFlow.tryEmit(EngineEvent(member.userId, "joinedGroupMember", buildJsonObject {
            put("groupInfo", groupInfoJson(member.userId, group)); put("member", memberJson(member.userId, group, member))
        }))
        memberJson(userId, group, member)
    }

    fun groupMembers(userId: Long, groupId: Long): List<JsonObject> = synchronized(lock) {
        val group = groupOf(userId, groupId)
        group.members.map { memberJson(userId, group, it) }
    }

    /**
     * Gives member [groupMemberId] the role [role]; only admins and owners may, and not above
     * their own. Every member hears "memberRole". Answers the changed member.
     */
    fun setMemberRole(userId: Long, groupId: Long, groupMemberId: Long, role: String): JsonObject = synchronized(lock) {
        val group = groupOf(userId, groupId)
        requireRole(group, userId, "admin")
        checkRole(role)
        val own = group.members.first { it.userId == userId }
        val member = group.members.firstOrNull { it.groupMemberId == groupMemberId }
            ?: throw EngineException("no member $groupMemberId", "groupMemberNotFound")
        if (rank(role) > rank(own.role) || rank(member.role) > rank(own.role)) throw EngineException("role above own", "groupUserRole")
        val fromRole = member.role
        member.role = role
        for (m in group.members) if (m.userId != userId) {
            eventFlow.tryEmit(EngineEvent(m.userId, "memberRole", buildJsonObject {
                put("groupInfo", groupInfoJson(m.userId, group)); put("member", memberJson(m.userId, group, member))
                put("fromRole", fromRole); put("toRole", role)
            }))
        }
        memberJson(userId, group, member)
    }

    /** Closes the store and forgets everything, as a fresh install has it. */
    fun reset() {
        synchronized(lock) {
            users.clear()
            links.clear()
            contacts.clear()
            groups.clear()
            items.clear()
            resetItemsAndCalls()
            resetGroups()
            resetContactConnections()
            resetContactRequests()
            resetRemoteCtrl()
            resetInvitations()
            chatMarks.clear()
            chatLabels.clear()
            groupAliases.clear()
            botCommands.clear()
            nextUserId = 1L
            nextId = 1L
            started = false
            databaseKey = ""
            storeMigrations.clear()
            storeMigrations.addAll(appMigrations)
        }
    }

    // ---- state helpers

    private val roles = listOf("observer", "author", "member", "moderator", "admin", "owner")

    internal fun rank(role: String): Int = roles.indexOf(role)

    private fun checkRole(role: String) {
        if (role !in roles) throw EngineException("unknown role $role", "invalidRole")
    }

    private fun requireStarted() {
        if (!started) throw EngineException("chat not started", "chatNotStarted")
    }

    internal fun user(userId: Long): EngineUser {
        requireStarted()
        return users[userId] ?: throw EngineException("no user $userId", "userUnknown")
    }

    internal fun contactOf(userId: Long, contactId: Long): Contact {
        user(userId)
        val c = contacts[contactId]
        if (c == null || c.userId != userId) throw EngineException("no contact $contactId", "contactNotFound")
        return c
    }

    internal fun groupOf(userId: Long, groupId: Long): Group {
        user(userId)
        val g = groups[groupId]
        if (g == null || g.members.none { it.userId == userId }) throw EngineException("no group $groupId", "groupNotFound")
        return g
    }

    internal fun requireRole(group: Group, userId: Long, atLeast: String) {
        val own = group.members.first { it.userId == userId }
        if (rank(own.role) < rank(atLeast)) throw EngineException("role ${own.role} may not do this", "groupUserRole")
    }

    internal fun chatKey(userId: Long, contact: Contact) = "$userId@${contact.contactId}"

    internal fun groupKey(userId: Long, groupId: Long) = "$userId#$groupId"

    /** The key of chat [chatType] [chatId] of [userId]. */
    internal fun chatKeyOf(userId: Long, chatType: String, chatId: Long): String = when (chatType) {
        "direct" -> chatKey(userId, contactOf(userId, chatId))
        "group" -> groupKey(userId, groupOf(userId, chatId).groupId)
        else -> throw EngineException("unknown chat type $chatType", "invalidChatType")
    }

    // ---- the JSON records (serial names as app/model's serializers read them)

    internal fun vRange(): JsonObject = buildJsonObject { put("minVersion", MIN_VERSION); put("maxVersion", MAX_VERSION) }

    private fun profileJson(u: EngineUser, localAlias: String = ""): JsonObject = buildJsonObject {
        put("profileId", u.userId)
        put("displayName", u.displayName)
        put("fullName", u.fullName)
        put("shortDescr", JsonPrimitive(null as String?))
        put("localAlias", localAlias)
        botCommands[u.userId]?.let { put("preferences", buildJsonObject { put("commands", it) }) }
    }

    internal fun contactJson(c: Contact): JsonObject {
        val peer = users.getValue(c.peerUserId)
        return buildJsonObject {
            put("contactId", c.contactId)
            put("localDisplayName", peer.displayName)
            put("profile", profileJson(peer, c.localAlias))
            putJsonObject("activeConn") {
                put("connId", c.connId)
                put("agentConnId", "conn-${c.connId}")
                put("peerChatVRange", vRange())
                put("connStatus", if (c.peerContactId == 0L) "joined" else "ready")
            }
            put("contactUsed", true)
            put("contactStatus", "active")
            c.userPreferences?.let { put("userPreferences", it) }
            put("createdAt", c.createdAt.toString())
            put("updatedAt", c.createdAt.toString())
        }
    }

    internal fun groupInfoJson(userId: Long, g: Group): JsonObject = buildJsonObject {
        put("groupId", g.groupId)
        put("localDisplayName", g.displayName)
        putJsonObject("groupProfile") {
            put("displayName", g.displayName)
            put("fullName", g.fullName)
            g.description?.let { put("description", it) }
            g.memberAdmission?.let { put("memberAdmission", it) }
            g.shortDescr?.let { put("shortDescr", it) }
            g.groupPreferences?.let { put("groupPreferences", it) }
        }
        put("membership", memberJson(userId, g, g.members.first { it.userId == userId }))
        put("createdAt", g.createdAt.toString())
        put("updatedAt", g.createdAt.toString())
        groupAliases[userId to g.groupId]?.let { put("localAlias", it) }
    }

    /** Member [m] of group [g] as profile [viewer] sees it. */
    internal fun memberJson(viewer: Long, g: Group, m: Member): JsonObject {
        val u = users.getValue(m.userId)
        val contact = contacts.values.firstOrNull { it.userId == viewer && it.peerUserId == m.userId }
        return buildJsonObject {
            put("groupMemberId", m.groupMemberId)
            put("groupId", g.groupId)
            put("memberId", "member-${m.groupMemberId}")
            put("memberRole", m.role)
            put("memberCategory", when {
                m.userId == viewer -> "user"
                m.invitedBy == viewer -> "invitee"
                m.invitedBy == null -> "host"
                else -> "pre"
            })
            put("memberStatus", if (m.invitedBy == null) "creator" else "connected")
            putJsonObject("memberSettings") { put("showMessages", true) }
            put("blockedByAdmin", false)
            putJsonObject("invitedBy") {
                when {
                    m.invitedBy == null -> put("type", "unknown")
                    m.invitedBy == viewer -> put("type", "user")
                    else -> {
                        val by = contacts.values.firstOrNull { it.userId == viewer && it.peerUserId == m.invitedBy }
                        if (by != null) { put("type", "contact"); put("byContactId", by.contactId) } else put("type", "unknown")
                    }
                }
            }
            put("localDisplayName", u.displayName)
            put("memberProfile", profileJson(u))
            contact?.let { put("memberContactId", it.contactId) }
            put("memberContactProfileId", u.userId)
            put("memberChatVRange", vRange())
            if (m.userId != viewer) put("activeConn", activeConnJson(viewer, m))
        }
    }

    /** Item [i] as profile [owner], whose chat holds it, sees it. */
    internal fun itemJson(i: Item, chatType: String, owner: Long): JsonObject = buildJsonObject {
        putJsonObject("chatDir") {
            put("type", (if (chatType == "group") "group" else "direct") + if (i.sent) "Snd" else "Rcv")
            i.fromMemberId?.let { put("groupMemberId", it) }
        }
        putJsonObject("meta") {
            put("itemId", i.itemId)
            put("itemTs", i.ts.toString())
            put("itemText", i.text)
            put("createdAt", i.ts.toString())
            i.forwardedFrom?.let { put("itemForwarded", it) }
            i.deleteAt?.let { put("itemTimed", buildJsonObject { put("ttl", java.time.Duration.between(i.ts, it).seconds); put("deleteAt", it.toString()) }) }
        }
        reactionsJson(i, owner)?.let { put("reactions", it) }
        i.quotedItem?.let { put("quotedItem", it) }
        i.file?.let { put("file", it.json()) }
        putJsonObject("content") {
            i.callContent?.let { call -> put("type", if (i.sent) "sndCall" else "rcvCall"); call.forEach { (k, v) -> put(k, v) }; return@putJsonObject }
            put("type", if (i.sent) "sndMsgContent" else "rcvMsgContent")
            val voice = i.voiceContent
            if (voice != null) put("msgContent", voice)
            else putJsonObject("msgContent") { put("type", if (i.file != null) "file" else "text"); put("text", i.text) }
        }
    }

    /** The quote of [item] as the items that reply to it (or report it) carry it. */
    internal fun quoteOf(item: Item): JsonObject = buildJsonObject {
        put("itemId", item.itemId)
        put("sentAt", item.ts.toString())
        putJsonObject("content") { put("type", "text"); put("text", item.text) }
    }

    /** The text of a composed message as the facade sends it ({"msgContent":{"text":...}}). */
    fun composedText(message: JsonElement): String {
        val obj = message as? JsonObject ?: throw EngineException("message is not an object", "invalidJSON")
        val content = obj["msgContent"] as? JsonObject ?: throw EngineException("message has no content", "invalidJSON")
        return content["text"]?.jsonPrimitive?.contentOrNull ?: throw EngineException("message has no text", "invalidJSON")
    }

    /**
     * Sends several composed messages ([JsonArray] of {"msgContent":...}, with "quotedItemId" for a
     * reply to an item of the chat: its copies quote that item's text); answers the sent items.
     */
    fun sendMessages(userId: Long, chatType: String, chatId: Long, messages: JsonArray): List<JsonObject> = synchronized(lock) {
        val texts = messages.map { composedText(it) }
        val quotes = messages.map { m ->
            val id = (m as JsonObject)["quotedItemId"]?.jsonPrimitive?.contentOrNull?.toLong() ?: return@map null
            val src = items[chatKeyOf(userId, chatType, chatId)]?.firstOrNull { it.itemId == id }
                ?: throw EngineException("no item $id in the chat", "chatItemNotFound")
            quoteOf(src)
        }
        texts.indices.map { n ->
            quoting = quotes[n]
            attaching = composedFile(messages[n] as JsonObject)
            composingVoice = ((messages[n] as JsonObject)["msgContent"] as? JsonObject)?.takeIf { it["type"]?.jsonPrimitive?.contentOrNull in setOf("voice", "image") }
            try { sendMessage(userId, chatType, chatId, texts[n]) } finally { quoting = null; attaching = null; composingVoice = null }
        }
    }
}
