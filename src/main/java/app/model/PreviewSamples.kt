package app.model

import kotlinx.datetime.Instant
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The options of a chat that a design preview builds (ScreenPreviews): its counters and whether it is a favourite. */
class AlbumOptions @JvmOverloads constructor(val stats: ChatStats = ChatStats(), val favorite: Boolean = false)

/** A group's chat, as the chat view's items name it: the group ([group]) that the items link to. */
open class LinkedItemSource @JvmOverloads constructor(@JvmField val group: GroupInfo, @JvmField val scope: MemberItemSource? = null) : GroupChat(group) {
    /** The group that this source links to. */
    val link: GroupInfo get() = group

    /** The state that a link refresh (app.chat.ui.LinkRefreshJob) writes the group's link into; null for a plain source. */
    @JvmField
    var linkState: LinkState? = null

    /** A source of [group] whose link refresh writes into [linkState] (ProfileSyncCoroutine). */
    constructor(group: GroupInfo, linkState: LinkState) : this(group, null as MemberItemSource?) {
        this.linkState = linkState
    }

    /** The group's info ([group]), as the Java selection code reads it (info.membership.role) and GroupChat.info names it. */
    @JvmField
    val info: GroupInfo = group

    /** The group, as the chat page (ChatItemComposable) reads its theme. */
    val source: GroupInfo get() = group

    /** The features that the group's preferences switch on (FullDelete: members' messages go for everyone). */
    @JvmField
    val features: Set<ChatFeature> = if (group.groupProfile.groupPreferences?.fullDelete?.enable == GroupFeatureEnabled.ON) setOf(ChatFeature.FullDelete) else emptySet()

    companion object {
        /** The group chat that the design previews show: a group whose member is the user, alice, its owner. */
        @JvmField
        val sample: LinkedItemSource = LinkedItemSource(
            GroupInfo(
                1L, "team", GroupProfile("team", "Team"),
                GroupMember(
                    1L, 1L, "alice", MemberRole2.Owner, MemberCategory.UserMember, MemberStatus.MemConnected, MemberSettings(), false,
                    InvitedBy.ByUser, "alice", LocalProfile(1L, "alice", "Alice", null, localAlias = ""),
                    memberContactProfileId = 1L, memberChatVRange = VersionRange(1, 1),
                ),
            ),
        )
    }
}

/** What builds message items ([MessageItem.Companion]): the items of the design previews. */
open class MessageItemCompanion {
    companion object {
        /**
         * The item [id] from [sender] at [ts] with the text [text]; [status] and [mask] are the
         * compiled call's defaults, which the item doesn't read.
         */
        @JvmStatic
        fun create(factory: MessageItemCompanion, id: Long, sender: MessageSender, ts: Instant, text: String, status: Any?, mask: Int): MessageItem =
            MessageItem(ChatItem(JsonObject(mapOf(
                "chatDir" to sender.json,
                "meta" to JsonObject(mapOf("itemId" to JsonPrimitive(id), "itemTs" to JsonPrimitive(ts.toString()), "itemText" to JsonPrimitive(text))),
                "content" to JsonObject(mapOf("type" to JsonPrimitive(if (sender.isOwn) "sndMsgContent" else "rcvMsgContent"),
                    "msgContent" to JsonObject(mapOf("type" to JsonPrimitive("text"), "text" to JsonPrimitive(text))))),
            ))))
    }
}

/** A profile's status line, as the chat list's rows show it under the user's name. */
class UserStatus(@JvmField val text: String?)
