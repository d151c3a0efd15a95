@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer

// Group members and what the group member serializer needs beside them.

/** A member's role in a group, lowest first. */
@Serializable
enum class MemberRole2 {
  @SerialName("observer") Observer,
  @SerialName("author") Author,
  @SerialName("member") Member,
  @SerialName("moderator") Moderator,
  @SerialName("admin") Admin,
  @SerialName("owner") Owner,
}

typealias Role = MemberRole2

/** A member's role, as the member info (app.sync.ChatSettingsContent) compares it. */
typealias Relationship = MemberRole2

/** How the member came to the group, as seen from this user. */
@Serializable
enum class MemberCategory {
  @SerialName("user") UserMember,
  @SerialName("invitee") InviteeMember,
  @SerialName("host") HostMember,
  @SerialName("pre") PreMember,
  @SerialName("post") PostMember,
}

/** Where the member is on the way into (or out of) the group. */
@Serializable
enum class MemberStatus {
  @SerialName("rejected") MemRejected,
  @SerialName("removed") MemRemoved,
  @SerialName("left") MemLeft,
  @SerialName("deleted") MemGroupDeleted,
  @SerialName("unknown") MemUnknown,
  @SerialName("invited") MemInvited,
  @SerialName("pending_approval") MemPendingApproval,
  @SerialName("pending_review") MemPendingReview,
  @SerialName("introduced") MemIntroduced,
  @SerialName("intro-inv") MemIntroInvited,
  @SerialName("accepted") MemAccepted,
  @SerialName("announced") MemAnnounced,
  @SerialName("connected") MemConnected,
  @SerialName("complete") MemComplete,
  @SerialName("creator") MemCreator,
}

/** The user's own settings for a member. */
@Serializable
@SerialName("com.ixvinia.common.model.GroupMemberSettings")
data class MemberSettings(val showMessages: Boolean = true)

object MemberSettingsSerializer : KSerializer<MemberSettings> by MemberSettings.serializer()

/** Who invited a member: a contact, the user, or unknown. */
@Serializable
sealed class InvitedBy {
  @Serializable
  @SerialName("contact")
  data class ByContact(val byContactId: Long) : InvitedBy()

  @Serializable
  @SerialName("user")
  object ByUser : InvitedBy()

  @Serializable
  @SerialName("unknown")
  object Unknown : InvitedBy()
}

/** The support chat of a member with the group's admins. */
@Serializable
@SerialName("com.ixvinia.common.model.GroupSupportChat")
data class SupportChat(
  val chatTs: Timestamp,
  val unread: Int = 0,
  val memberAttention: Int = 0,
  val mentions: Int = 0,
  val lastMsgFromMemberTs: Timestamp? = null,
) {
  /** [unread], as the group sync names it. */
  val receivedCount: Int get() = unread

  /** The counts as the member's buttons (app.sync.ContentComposable) read them: unread, mentions, waiting for the member. */
  @kotlinx.serialization.Transient @JvmField val unreadCount: Int = unread
  @kotlinx.serialization.Transient @JvmField val mentionCount: Int = mentions
  @kotlinx.serialization.Transient @JvmField val pendingCount: Int = memberAttention

  /** [memberAttention], as the group sync names it. */
  val errorCount: Int get() = memberAttention

  /** [mentions], as the group sync names it. */
  val sentCount: Int get() = mentions
}

object SupportChatSerializer : KSerializer<SupportChat> by SupportChat.serializer()

/** A member's flags: [enabled], whether the user shows the member's messages. */
class MemberFlags(@JvmField val enabled: Boolean)

/** A member of a group. */
data class GroupMember(
  val groupMemberId: Long,
  val groupId: Long,
  val memberId: String,
  val memberRole: Role,
  val memberCategory: MemberCategory,
  val memberStatus: MemberStatus,
  val memberSettings: MemberSettings,
  val blockedByAdmin: Boolean,
  val invitedBy: InvitedBy,
  val localDisplayName: String,
  val memberProfile: LocalProfile,
  val memberContactId: Long? = null,
  val memberContactProfileId: Long,
  val activeConn: Connection? = null,
  @JvmField val supportChat: SupportChat? = null,
  val memberChatVRange: VersionRange,
  val contactLink: String? = memberProfile.contactLink,
  val localAlias: String = memberProfile.localAlias,
  val versionRange: VersionRange = activeConn?.versionRange ?: memberChatVRange,
  val memberIncognito: Boolean = memberProfile.profileId != memberContactProfileId,
) {
  /** The member's id, as the member calls address it (a field, as app.chat.ui.PageLoaders reads it). */
  @JvmField
  val id: Long = groupMemberId

  /** [id], for the Java callers that read it through its getter. */
  fun getId(): Long = groupMemberId

  /** The member's flags, as its buttons (app.sync.ContentComposable) read them. */
  @JvmField
  val flags: MemberFlags = MemberFlags(memberSettings.showMessages)

  /** Whether the member is still in the group (not rejected, removed, gone or deleted with it). */
  fun isActive(): Boolean = memberStatus !in setOf(MemberStatus.MemRejected, MemberStatus.MemRemoved, MemberStatus.MemLeft, MemberStatus.MemGroupDeleted)

  /** The member's support chat with the admins ([supportChat]), as the group sync names it. */
  val stats: SupportChat? get() = supportChat

  /** The member's name in this group ([localDisplayName]), as Java callers read it. */
  @JvmField
  val name: String = localDisplayName

  /** The member's id among the group's members ([memberId]), as Java callers read it. */
  @JvmField
  val peerId: String = memberId

  /** The member's role ([memberRole]), as Java callers read it. */
  @JvmField
  val role: Role = memberRole

  companion object {
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazySerializer { Long.serializer() }, lazySerializer { Long.serializer() }, lazySerializer { String.serializer() },
      lazySerializer { MemberRole2.serializer() }, lazySerializer { MemberCategory.serializer() },
      lazySerializer { MemberStatus.serializer() }, lazySerializer { MemberSettings.serializer() },
      lazySerializer { Boolean.serializer() }, lazySerializer { InvitedBy.serializer() },
    )

    fun serializer(): KSerializer<GroupMember> = GroupMemberSerializer

    operator fun invoke(
      seen: Int, groupMemberId: Long?, groupId: Long?, memberId: String?, memberRole: Role?,
      memberCategory: MemberCategory?, memberStatus: MemberStatus?, memberSettings: MemberSettings?,
      blockedByAdmin: Boolean?, invitedBy: InvitedBy?, localDisplayName: String?, memberProfile: LocalProfile?,
      memberContactId: Long?, memberContactProfileId: Long?, activeConn: Connection?, supportChat: SupportChat?,
      memberChatVRange: VersionRange?, contactLink: String?, localAlias: String?, versionRange: VersionRange?,
      memberIncognito: Boolean?,
    ): GroupMember {
      // elements 0..10, 12 and 15 are required
      checkSeen(seen, 0x97FF, GroupMemberSerializer.descriptor)
      val profile = memberProfile!!
      val vRange = memberChatVRange!!
      return GroupMember(
        groupMemberId!!, groupId!!, memberId!!, memberRole!!, memberCategory!!, memberStatus!!, memberSettings!!,
        blockedByAdmin!!, invitedBy!!, localDisplayName!!, profile,
        if (seen.has(11)) memberContactId else null,
        memberContactProfileId!!,
        if (seen.has(13)) activeConn else null,
        if (seen.has(14)) supportChat else null,
        vRange,
        if (seen.has(16)) contactLink else profile.contactLink,
        if (seen.has(17)) localAlias!! else profile.localAlias,
        if (seen.has(18)) versionRange!! else (activeConn?.versionRange ?: vRange),
        if (seen.has(19)) memberIncognito!! else profile.profileId != memberContactProfileId,
      )
    }
  }
}
