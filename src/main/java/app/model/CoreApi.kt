package app.model

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

// What the core facade's calls take and give beside the core's records: the chats that the UI
// shows (Album in many files), the arguments of the send and connect calls, and the events that
// the core pushes.

/** The kind of a chat, as the send call addresses it. */
enum class ContactConnectionKind(val engineName: String) {
    Direct("direct"),
    Group("group"),
    /** The user's notes to self. */
    Local("local"),
    /** A request to connect through the user's address. */
    ContactRequest("contactRequest"),
}

/** What a chat is with: a contact or a group. */
sealed class ChatInfo {
    abstract val id: Long
    abstract val displayName: String

    fun chatType(): ContactConnectionKind = when (this) {
        is DirectChat -> ContactConnectionKind.Direct
        is GroupChat -> ContactConnectionKind.Group
        is LocalNoteFolderData -> ContactConnectionKind.Local
        is ChatRoomHolder -> ContactConnectionKind.ContactRequest
    }

    fun chatId(): Long = id

    /** The member scope of a group chat; chats here have none. */
    fun member(): GroupMember? = null

    /** The member scope as the calls' callers read it. */
    val member: GroupMember? get() = member()

    /** The kind of the chat as the core's calls address it (the calls' second argument). */
    fun account(): ContactConnectionKind = chatType()

    val connectionKind: ContactConnectionKind get() = chatType()

    /** The id of the chat as the core's calls address it (the contact's or the group's id). */
    val apiId: Long get() = chatId()

    companion object {
        /** Tagged "direct" (with the contact) or "group" (with the group's info). */
        fun serializer(): kotlinx.serialization.KSerializer<ChatInfo> = ChatInfoSerializer
    }
}

class DirectChat(val contact: Contact) : ChatInfo() {
    override val id: Long get() = contact.contactId
    override val displayName: String get() = contact.localDisplayName
}

class GroupChat(val groupInfo: GroupInfo) : ChatInfo() {
    override val id: Long get() = groupInfo.groupId
    override val displayName: String get() = groupInfo.groupProfile.displayName
}

/** A sent or received message of a chat (ChatItem is its JSON record). */
class ChatMessage(val record: ChatItem) {
    val itemId: Long get() = record.json["meta"]!!.jsonObject["itemId"]!!.jsonPrimitive.longOrNull!!
    val text: String get() = record.json["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.contentOrNull.orEmpty()

    /** True for a message this user sent, false for one received. */
    val sent: Boolean get() = record.json["chatDir"]!!.jsonObject["type"]!!.jsonPrimitive.content.endsWith("Snd")
}

/** A chat of the current user, with the items read so far. */
class Chat(val remoteHostId: Long?, val chatInfo: ChatInfo, val chatItems: List<ChatMessage>) {
    val id: Long get() = chatInfo.id
    val info: ChatInfo get() = chatInfo
}

/** Chats are Album in many files. */
typealias Album = Chat

/** A link to connect by: the full link and, when there is one, its short form. */
data class ConnLinkContact(val connFullLink: String, val connShortLink: String?)

/** How to connect: incognito uses a random profile (not kept by the stand-in engine). */
data class ChatOptions(val incognito: Boolean = false)

/**
 * The send call's arguments: the chat's kind and id, the group member scope, whether it is a
 * live message, its time to live and the composed messages (MessageWithMentions: each becomes one
 * item; its JSON is sent to the core as it is).
 */
class RequestParams(
    val kind: ContactConnectionKind,
    val chatId: Long,
    val scope: GroupMember?,
    val live: Boolean,
    val ttl: Int?,
    val messages: List<Any>,
)

/** What the core pushed to the current user, read by the UI from AppSettings.events. */
sealed class CoreEvent {
    abstract val userId: Long

    /** Someone connected through a link of this user. */
    class ContactConnected(override val userId: Long, val contact: Contact) : CoreEvent()

    /** A message came to a chat of this user. */
    class NewChatItem(override val userId: Long, val chatType: ContactConnectionKind, val chatId: Long, val item: ChatMessage) : CoreEvent()

    /** This user was added to a group. */
    class JoinedGroup(override val userId: Long, val groupInfo: GroupInfo, val member: GroupMember) : CoreEvent()

    /** A member's role changed in a group of this user. */
    class MemberRoleChanged(override val userId: Long, val groupInfo: GroupInfo, val member: GroupMember, val fromRole: MemberRole2, val toRole: MemberRole2) : CoreEvent()

    /** A group's profile changed. */
    class GroupUpdated(override val userId: Long, val groupInfo: GroupInfo) : CoreEvent()
}

/** A JSON record of the core, as ChatItem keeps it. */
internal fun JsonObject.toChatItem(): ChatItem = ChatItem(this)
