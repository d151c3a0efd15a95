package app.model

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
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
    /** A pending connection: a one-time link that nobody has connected through yet. */
    ContactConnection("contactConnection"),
}

/**
 * What a chat is with: a contact or a group. Abstract, not sealed: a join (app.chat.ui.joinRoom)
 * branches on the direct and the group chats only.
 */
abstract class ChatInfo : NamedChat {
    abstract val id: Long

    /** [id], as the callers that save a chat's alias call it. */
    fun id(): Long = id
    abstract val displayName: String

    fun chatType(): ContactConnectionKind = when (this) {
        is DirectChat -> ContactConnectionKind.Direct
        is GroupChat -> ContactConnectionKind.Group
        is LocalNoteFolderData -> ContactConnectionKind.Local
        is ChatRoomHolder -> ContactConnectionKind.ContactRequest
        is InviteEntry -> ContactConnectionKind.ContactConnection
        else -> throw IllegalStateException("unknown chat info ${javaClass.name}")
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

    /** The chat's title, as its header shows it: the name that the chat list shows. */
    open fun title(): String = displayName

    /** The chat's own settings: as changed on this device, else a group's; null for none. */
    fun chatSettings(): ChatSettings? = ChatSettingsStore.get(this) ?: (this as? GroupChat)?.groupInfo?.chatSettings

    /** The full name of the contact or group, where its profile gives one; else empty. */
    open fun name(): String = ""

    /** The contact's or group's description, where its profile gives one. */
    open fun description(): String? = null

    /** A direct chat, as the call start names it. */
    typealias Direct = DirectChat

    companion object {
        /** Tagged "direct" (with the contact) or "group" (with the group's info). */
        fun serializer(): kotlinx.serialization.KSerializer<ChatInfo> = ChatInfoSerializer
    }
}

/** [ChatInfo.id], as the forward's send names it (its getter's JVM name). */
fun ChatInfo.getId(): Long = id

class DirectChat(val contact: Contact) : LegacyReminderHolder(contact.contactId) {
    override val id: Long get() = contact.contactId

    companion object {
        /** The direct chat that the design previews show (ScreenPreviews): a contact named alice. */
        @JvmField
        val sample: DirectChat = DirectChat(Contact(1L, "alice", LocalProfile(1L, "alice", "Alice", null, localAlias = "")))
    }
    /** The contact, as the chat page (ChatItemComposable) reads its theme. */
    val chat: Contact get() = contact

    /** The contact, as compiled Java readers name the field (app.chat.ui.LabelContentLambda). */
    @JvmField val b: Contact = contact

    /** The name that the user gave the contact (its local alias), else the contact's own. */
    override val displayName: String get() = contact.profile.localAlias.ifEmpty { contact.localDisplayName }
    override fun name(): String = contact.profile.fullName
    override fun description(): String? = contact.profile.shortDescr
}

open class GroupChat(val groupInfo: GroupInfo) : SyncSettingsHolder(groupInfo) {
    override val id: Long get() = groupInfo.groupId
    override val displayName: String get() = groupInfo.groupProfile.displayName
    override fun name(): String = groupInfo.groupProfile.fullName
    override fun description(): String? = groupInfo.groupProfile.description ?: groupInfo.groupProfile.shortDescr
}

/** A sent or received message of a chat (ChatItem is its JSON record). */
@kotlinx.serialization.Serializable(with = MessageItemSerializer::class)
class MessageItem(val record: ChatItem) : MessageItemBase {
    companion object : MessageItemCompanion()

    override val itemId: Long get() = meta.itemId
    val text: String get() = record.json["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.contentOrNull.orEmpty()

    /** True for a message this user sent, false for one received. */
    val sent: Boolean get() = record.json["chatDir"]!!.jsonObject["type"]!!.jsonPrimitive.content.endsWith("Snd")

    /** What the core knows of the item besides its content (the record's "meta"). */
    @JvmField val meta: CIMeta = record.json["meta"]!!.jsonObject.toMeta()

    /** [meta], as a loaded chat's applier (ApplyStateCoroutine) reads the item's id (message.id). */
    @JvmField val message: CIMeta = meta

    /** [meta], as other callers name it. */
    val header: CIMeta get() = meta

    /** The item's id and action (ActionRunner's mode 0 reads them); the core's items name no action. */
    @JvmField val itemInfo: MessageInfo = MessageInfo(meta.itemId, null)

    /** What the item holds (the record's "content"), by kind. */
    val content: MessageContent get() = MessageContent.of(record.json)

    /** Who sent the item (the record's "chatDir"). */
    @JvmField val sender: MessageSender = MessageSender.of(record.json)

    /** The id of the album (media sent together) that the item belongs to; the core's items name none. */
    fun albumId(): Long? = null

    /** The item's reactions (the record's "reactions": reaction, totalReacted, userReacted). */
    val reactions: List<JsonObject> get() = (record.json["reactions"] as? kotlinx.serialization.json.JsonArray)?.filterIsInstance<JsonObject>().orEmpty()

    /** True when anyone reacted to the item. */
    fun hasReactions(): Boolean = reactions.isNotEmpty()

    /** [sender], as the bubble names the item's direction (isOwn: sent by the user). */
    val direction: MessageSender get() = sender

    /** The item that this one quotes (the record's "quotedItem"), if any. */
    override val reply: JsonObject? get() = record.json["quotedItem"] as? JsonObject

    /** True unless the item was deleted. */
    fun isVisible(): Boolean = meta.itemDeleted == null

    /** Whether the user can delete the item (for self): one that was not deleted yet (MemberStateUpdater). */
    fun isActive(): Boolean = meta.itemDeleted == null

    /** Whether the item was deleted (or marked deleted) already. */
    fun isRemoved(): Boolean = meta.itemDeleted != null

    /** True for an item of the user's notes (a local chat), which is deleted for no one else. */
    @JvmField val excluded: Boolean = (record.json["chatDir"] as? JsonObject)?.get("type")?.jsonPrimitive?.contentOrNull.orEmpty().startsWith("local")

    /** True for a message (its content has a "msgContent"), which a group's moderator can delete for everyone. */
    fun isModeratable(): Boolean = (record.json["content"] as? JsonObject)?.get("msgContent") != null

    /** The item's content as the item kinds (ErrorDescription) name it: a sent or received message, else an empty item. */
    @JvmField val error: ErrorDescription = (record.json["content"] as? JsonObject)?.get("msgContent")?.let {
        val body = MessageBody(text)
        if (sent) SentMessage(body) else ReceivedMessage(body)
    } ?: EmptyItem()

    /** The member that sent the item in the group [chat] (a group's received item), else null. */
    fun contactFor(chat: ChatInfo): SenderUser? = if (chat is GroupChat) (sender as? UserSender)?.user else null

    /** True for an item that the user sent ([sent]), as the content view's status line asks it. */
    fun isOwn(): Boolean = sent

    /** The item's delivery and removal state (its record's "meta"). */
    val state: MessageState get() = MessageState(record.json["meta"] as? JsonObject ?: JsonObject(emptyMap()))

    /** Where the item was made (its record's "chatDir"). */
    val origin: MessageOrigin get() = MessageOrigin((record.json["chatDir"] as? JsonObject)?.get("type")?.jsonPrimitive?.contentOrNull.orEmpty())

    /** The thread that the item continues: the item it replies to ([reply]), null for none. */
    val thread: JsonObject? get() = reply

    /** The item's body: its text and its content. */
    val body: ItemBody get() = ItemBody(text, content)

    /** The item's first line, as a preview's title shows it (app.flow.ComposeContentLambda kind 2). */
    val title: ItemBody get() = ItemBody(text.lineSequence().first(), content)

    /** The file that the item carries (its record's "file"), null for none. */
    val attachment: CIFile? get() = (record.json["file"] as? JsonObject)?.let { ApiClient.decode(CIFileSerializer, it) }

    /** The chat that holds the item, among the chats read so far (AccountRepository.chats); null when none does. */
    val info: ChatInfo?
        get() = AccountRepository.chats.value.firstOrNull { chat -> chat.chatItems.any { it.itemId == itemId } }?.chatInfo
}

/**
 * Reads an item's meta record. Keys that the record leaves out take the values of an item kept as
 * it was sent: not edited, forwarded, deleted, timed or live, updated when it was created, with the
 * default status, and neither editable nor deletable.
 */
private fun JsonObject.toMeta(): CIMeta {
    fun time(key: String): Timestamp? = get(key)?.jsonPrimitive?.contentOrNull?.let { Timestamp.parse(it) }
    fun flag(key: String): Boolean? = get(key)?.jsonPrimitive?.booleanOrNull
    fun record(key: String): JsonObject? = get(key) as? JsonObject
    val createdAt = time("createdAt") ?: time("itemTs")!!
    return CIMeta(
        itemId = get("itemId")!!.jsonPrimitive.longOrNull!!,
        itemTs = time("itemTs") ?: createdAt,
        itemText = get("itemText")?.jsonPrimitive?.contentOrNull.orEmpty(),
        itemStatus = get("itemStatus")?.let { JsonConfig.json.decodeFromJsonElement(CIStatus.serializer(), it) } ?: defaultItemContent,
        sentViaProxy = flag("sentViaProxy"),
        createdAt = createdAt,
        updatedAt = time("updatedAt") ?: createdAt,
        itemForwarded = record("itemForwarded")?.let(::ForwardInfo),
        itemDeleted = record("itemDeleted")?.let(::ItemDeleteInfo),
        itemEdited = flag("itemEdited") ?: false,
        itemTimed = record("itemTimed")?.let(::ItemReplyInfo),
        itemLive = flag("itemLive"),
        userMention = flag("userMention") ?: false,
        deletable = flag("deletable") ?: false,
        editable = flag("editable") ?: false,
        showGroupAsSender = flag("showGroupAsSender") ?: false,
    )
}

/** The message item under the name that other files give it. */
typealias ChatMessage = MessageItem

/**
 * A chat of the current user, with the items read so far (Album, as the Java files name it), its
 * unread counters ([chatStats]: unreadChat once the user marked it unread) and whether the user made
 * it a favourite.
 */
class Album @JvmOverloads constructor(
    val remoteHostId: Long?,
    val chatInfo: ChatInfo,
    val chatItems: List<ChatMessage>,
    val chatStats: ChatStats = ChatStats(),
    val favorite: Boolean = false,
    /** The labels that the user set on the chat (the chat list shows them on its row and filters by them). */
    val labels: List<String> = emptyList(),
) {
    @JvmField val id: Long = chatInfo.id
    @JvmField val info: ChatInfo = chatInfo

    /** [chatItems], as a loaded chat's applier (ApplyStateCoroutine) reads them. */
    @JvmField val messages: List<ChatMessage> = chatItems

    /** How many pages of [CHAT_PAGE_ITEMS] items the chat's items fill (ApplyStateCoroutine publishes it). */
    @JvmField val page: AlbumPage = AlbumPage((chatItems.size + CHAT_PAGE_ITEMS - 1) / CHAT_PAGE_ITEMS)

    /** [chatInfo], as the chat list's rows name it. */
    val album: ChatInfo get() = chatInfo

    /** [chatInfo], as the chat list's items name it. */
    @JvmField val chat: ChatInfo = chatInfo

    /** The chat's unread count, as the list's selection reads it (ClearSelectionCoroutine). */
    @JvmField val count: Int = chatStats.unreadCount

    /** The chat's items as a poll reschedules them (app.chat.ui2.pollCoroutine). */
    val payload: Any get() = AlbumPayload(chatItems)

    /** [chatInfo], as the chat list's selection check names it. */
    val content: ChatInfo get() = chatInfo

    /** Whether the chat can still be used (ChatLiveness), as the chat settings' sync reads it (SyncCoroutine2). */
    @JvmField val state: ChatLiveness = ChatLiveness(chatInfo)

    /** [chatInfo], as the alias callers name it. */
    val owner: ChatInfo get() = chatInfo

    /** [remoteHostId], as the alias callers name it. */
    val ownerId: Long? get() = remoteHostId

    /** [chatInfo], as the clear-chat action names it. */
    val entry: ChatInfo get() = chatInfo

    /** [chatInfo], as the chat-opening jobs name it (Java callers read the field). */
    @JvmField val source: ChatInfo = chatInfo

    /** [remoteHostId], as the chat actions name it. */
    val accountId: Long? get() = remoteHostId

    /** [remoteHostId], as the chat's derived states name it. */
    val hostId: Long? get() = remoteHostId

    /** This chat with [items] in place of its items. */
    fun copy(items: List<ChatMessage> = chatItems): Album = Album(remoteHostId, chatInfo, items, chatStats, favorite, labels)

    /** A chat built with the options of a design preview (ScreenPreviews). */
    constructor(remoteHostId: Long?, chatInfo: ChatInfo, chatItems: List<ChatMessage>, options: AlbumOptions) :
        this(remoteHostId, chatInfo, chatItems, options.stats, options.favorite)

    companion object
}

/** Chats are Chat in other files. */
typealias Chat = Album

/** The items of a chat's page. */
const val CHAT_PAGE_ITEMS = 50

/** The pages of a chat that are read: their [number]. */
class AlbumPage(@JvmField val number: Int)

/** A listed chat, as the chat list's selection check names it. */
typealias Entry = Album

/** A link to connect by: the full link and, when there is one, its short form. */
data class ConnLinkContact(val connFullLink: String, val connShortLink: String?)

/** A group's link as the core answers it (apiGetGroupLink): the link and the role it gives. */
typealias GroupLink = Pair<String, MemberRole2>

/** The role that the group link gives to who joins by it. */
val GroupLink.summary: MemberRole2 get() = second

/** How to connect: incognito uses a random profile (not kept by the stand-in engine). */
data class ChatOptions(val incognito: Boolean = false)

/** [ChatOptions], as the invite callers name them. */
typealias InviteParams = ChatOptions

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
