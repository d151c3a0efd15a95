@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The kinds of items that ErrorDescription turns into text, and the records they carry: the
// messages' integrity and decryption errors, profile, member and own group events, setting events
// and the values of the chat settings. Each case keeps what ErrorDescription.describe() reads;
// `content` is the item's status (ItemContent), which every kind supplies.

/** The status that a kind gets when it came without one. */
val defaultItemContent: ItemContent get() = CIStatusVariant0

/** The status as text: the place of its case in the union, which is all the app names it by. */
val CIStatus.text: String get() = this::class.simpleName ?: ""

// ---- the records the kinds carry ----

/** The text of a message. */
data class MessageBody(val body: String) {
  fun text(): String = body
}

/** A profile as an event shows it before or after a change. */
data class EventProfile(
  val name: String,
  val fullName: String = "",
  val image: String? = null,
  val link: String? = null,
) {
  /** The name to show: the display name, followed by a full name that differs from it. */
  fun displayName(): String = if (fullName.isNotEmpty() && fullName != name) "$name ($fullName)" else name
}

/** A group member as an event names it; its [profile] may be missing. */
data class EventMember(val groupMemberId: Long, val profile: EventProfile? = null) {
  fun displayName(): String = profile?.displayName() ?: ""
}

/** What a notice is about: [name] is the subject's name (a group, a contact, a link). */
data class NoticeSubject(val name: String)

/** The condition that a notice reports, on [subject]. */
data class NoticeCondition(val subject: NoticeSubject)

/** The text of a member's role. */
fun MemberRole2.text(): String = when (this) {
  MemberRole2.Observer -> ErrorTexts.roleObserver
  MemberRole2.Author -> ErrorTexts.roleAuthor
  MemberRole2.Member -> ErrorTexts.roleMember
  MemberRole2.Moderator -> ErrorTexts.roleModerator
  MemberRole2.Admin -> ErrorTexts.roleAdmin
  MemberRole2.Owner -> ErrorTexts.roleOwner
}.let { ErrorTexts.text(it) }

/** The state of a status item (a call or another exchange); its tag is the duration in seconds. */
enum class EventStatus {
  Pending, Accepted, Rejected, Ended, Failed;

  /** The status as text; a positive [tag] (seconds) is added as minutes:seconds. */
  fun text(tag: Int): String {
    val word = ErrorTexts.text(
      when (this) {
        Pending -> ErrorTexts.statusPending
        Accepted -> ErrorTexts.statusAccepted
        Rejected -> ErrorTexts.statusRejected
        Ended -> ErrorTexts.statusEnded
        Failed -> ErrorTexts.statusFailed
      },
    )
    return if (tag > 0) "$word (${tag / 60}:${(tag % 60).toString().padStart(2, '0')})" else word
  }
}

/** Who a group setting is visible to: everyone ([PUBLIC]) or only the members. */
enum class Visibility { PUBLIC, MEMBERS }

/** The features that a group setting event names (five of them). */
enum class Feature {
  TimedMessages, FullDelete, Reactions, Voice, Files;

  fun label(): String = ErrorTexts.text(
    when (this) {
      TimedMessages -> ErrorTexts.featureTimedMessages
      FullDelete -> ErrorTexts.featureFullDelete
      Reactions -> ErrorTexts.featureReactions
      Voice -> ErrorTexts.featureVoice
      Files -> ErrorTexts.featureFiles
    },
  )
}

/** A setting of a chat or a group that the setting items report. */
enum class Setting {
  TimedMessages, FullDelete, Reactions, Voice, Files, Calls, DirectMessages, Links, Reports, History;

  fun label(): String = ErrorTexts.text(
    when (this) {
      TimedMessages -> ErrorTexts.featureTimedMessages
      FullDelete -> ErrorTexts.featureFullDelete
      Reactions -> ErrorTexts.featureReactions
      Voice -> ErrorTexts.featureVoice
      Files -> ErrorTexts.featureFiles
      Calls -> ErrorTexts.settingCalls
      DirectMessages -> ErrorTexts.settingDirectMessages
      Links -> ErrorTexts.settingLinks
      Reports -> ErrorTexts.settingReports
      History -> ErrorTexts.settingHistory
    },
  )

  /**
   * "label: value"; [param] (timed messages: the time to live in seconds) follows in brackets, and
   * [extra] (group settings: the lowest role it applies to, by place) names that role.
   */
  fun describe(value: String, param: Int?, extra: Int?): String {
    val role = extra?.let { MemberRole2.entries.getOrNull(it) }
    return buildString {
      append(label()).append(": ").append(value)
      if (param != null) append(" (").append(ttlText(param)).append(')')
      if (role != null) append(", ").append(ErrorTexts.text(ErrorTexts.settingForRole).format(role.text()))
    }
  }

  /** "label: allowed" or "label: prohibited", with [param] as in [describe]. */
  fun describeChange(allowed: Boolean, param: Int?): String =
    describe(ErrorTexts.text(if (allowed) ErrorTexts.settingAllowed else ErrorTexts.settingProhibited), param, null)

  companion object {
    /** A time to live in the largest whole unit: seconds, minutes, hours or days. */
    fun ttlText(seconds: Int): String = when {
      seconds >= 86400 && seconds % 86400 == 0 -> "${seconds / 86400}d"
      seconds >= 3600 && seconds % 3600 == 0 -> "${seconds / 3600}h"
      seconds >= 60 && seconds % 60 == 0 -> "${seconds / 60}m"
      else -> "${seconds}s"
    }
  }
}

/** Whether a chat setting is on for the user and for the contact. */
data class SettingState(val forUser: Boolean, val forContact: Boolean) {
  fun text(): String = ErrorTexts.text(
    when {
      forUser && forContact -> ErrorTexts.stateEnabled
      forUser -> ErrorTexts.stateEnabledForYou
      forContact -> ErrorTexts.stateEnabledForContact
      else -> ErrorTexts.stateOff
    },
  )
}

/** On or off, as a group setting is. */
enum class OnOff {
  ON, OFF;

  fun text(): String = ErrorTexts.text(if (this == ON) ErrorTexts.uniqueRange else ErrorTexts.bool)
}

/** A group setting's value: its [state] and, when it has one, the lowest [role] it applies to. */
data class GroupSettingValue(val state: OnOff, val role: MemberRole2? = null)

// ---- the messages' errors ----

/** A range of messages [from]..[to] (their ids) was skipped. */
@Serializable
@SerialName("msgSkipped")
data class CountedCondition(val from: Long, val to: Long) : MsgErrorType()

/** A message came with a wrong id. */
@Serializable
@SerialName("msgBadId")
data class MaxCondition(val msgId: Long = 0) : MsgErrorType()

/** A message came with a wrong hash. */
@Serializable
@SerialName("msgBadHash")
data object ValueCondition : MsgErrorType()

/** A message came twice. */
@Serializable(with = DuplicateMessageSerializer::class)
class DuplicateMessage : MsgErrorType() {
  override fun equals(other: Any?): Boolean = other is DuplicateMessage

  override fun hashCode(): Int = DuplicateMessage::class.hashCode()

  override fun toString(): String = "DuplicateMessage"
}

typealias LowerCondition = DuplicateMessage

/** How decrypting a message failed; the last kind needs the encryption to be agreed anew. */
@Serializable
enum class MsgDecryptError {
  @SerialName("ratchetHeader") NOT_NULL,
  @SerialName("tooManySkipped") NOT_EMPTY,
  @SerialName("ratchetEarlier") NOT_BLANK,
  @SerialName("other") ALPHANUMERIC,
  @SerialName("ratchetSync") POSITIVE,
}

typealias CheckType = MsgDecryptError

// ---- the kinds of items ----

/** A message that the user sent. */
data class SentMessage(val message: MessageBody, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A message that the user received. */
data class ReceivedMessage(val message: MessageBody, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A sent item that is still pending. */
data class SentPending(override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A received item that is still pending. */
data class ReceivedPending(override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A sent status item ([status], with its [tag]). */
data class SentStatus(val status: EventStatus, val tag: Int, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A received status item ([status], with its [tag]). */
data class ReceivedStatus(val status: EventStatus, val tag: Int, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** Received messages failed a check: [condition] says how. */
data class RangeIssue(val condition: MsgErrorType, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** [msgCount] received messages could not be decrypted: [msgDecryptError] says how. */
@Serializable(with = RcvDecryptionErrorSerializer::class)
data class RcvDecryptionError(
  val msgDecryptError: MsgDecryptError,
  val msgCount: UInt,
  override val content: ItemContent = defaultItemContent,
) : ErrorDescription() {
  /** The kind of the failure. */
  val type: MsgDecryptError get() = msgDecryptError

  /** serializer() (generated, for the annotation above) is RcvDecryptionErrorSerializer. */
  companion object {
    operator fun invoke(seen: Int, msgDecryptError: MsgDecryptError?, msgCount: UInt?): RcvDecryptionError {
      checkSeen(seen, 3, RcvDecryptionErrorSerializer.descriptor)
      return RcvDecryptionError(msgDecryptError!!, msgCount!!)
    }
  }
}

typealias TypedNotice = RcvDecryptionError

/** A notice that the user sent about [condition]. */
data class SentConditionNotice(val condition: NoticeCondition, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A notice that the user received about [condition]. */
data class ReceivedConditionNotice(val condition: NoticeCondition, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A contact's profile event. */
data class ProfileEvent(val relation: ProfileRelation, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** An event of another member of a group. */
data class MemberEvent(val change: MemberChange, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** An event of the user in a group. */
data class OwnEvent(val change: OwnChange, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A group setting that the user changed. */
data class GroupSettingEvent(val change: GroupSettingChange, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A group setting that a member (or the group) changed. */
data class SettingEvent(val change: SettingChange, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A chat setting that the user set to [value]. */
data class SentSetting(val setting: Setting, val value: SettingState, val param: Int? = null, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A chat setting that the contact set to [value]. */
data class ReceivedSetting(val setting: Setting, val value: SettingState, val param: Int? = null, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** The user allowed or prohibited a chat setting. */
data class SentSettingChange(val setting: Setting, val allowed: Boolean, val param: Int? = null, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** The contact allowed or prohibited a chat setting. */
data class ReceivedSettingChange(val setting: Setting, val allowed: Boolean, val param: Int? = null, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A group setting that the user set; [extra] is the lowest role it applies to, by place. */
data class SentGroupSetting(
  val setting: Setting,
  val value: GroupSettingValue,
  val param: Int? = null,
  val extra: Int? = null,
  override val content: ItemContent = defaultItemContent,
) : ErrorDescription()

/** A group setting that a member set; [extra] is the lowest role it applies to, by place. */
data class ReceivedGroupSetting(
  val setting: Setting,
  val value: GroupSettingValue,
  val param: Int? = null,
  val extra: Int? = null,
  override val content: ItemContent = defaultItemContent,
) : ErrorDescription()

/** A link that the user sent could not be used; the status text leads the notice. */
data class SentLinkNotice(override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A link that the user received could not be used; the status text leads the notice. */
data class ReceivedLinkNotice(override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A sent item that stands in for one not shown. */
data class SentPlaceholder(override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A received item that stands in for one not shown. */
data class ReceivedPlaceholder(override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A query notice. */
data class QueryNotice(override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** The encryption of a chat, as the user's side reports it. */
data class SentEncryptionInfo(val info: E2EEInfo, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** The encryption of a chat, as the contact's side reports it. */
data class ReceivedEncryptionInfo(val info: E2EEInfo, override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A notice about the encryption of a chat that the user sent. */
data class SentEncryptionNotice(override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** A notice about the encryption of a chat that the user received. */
data class ReceivedEncryptionNotice(override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** An item with nothing to show. */
data class EmptyItem(override val content: ItemContent = defaultItemContent) : ErrorDescription()

/** An item of a kind that the app does not know. */
data class UnknownItem(override val content: ItemContent = defaultItemContent) : ErrorDescription()

// ---- the events' unions ----

/** How a contact's profile changed. */
sealed class ProfileRelation {
  /** The profile was reset. */
  data object ProfileReset : ProfileRelation()

  /** The profile changed from [before] to [after]. */
  data class ProfileUpdated(val before: EventProfile, val after: EventProfile) : ProfileRelation()

  /** The profile came from [source]. */
  data class ProfileSourced(val source: NoticeSubject) : ProfileRelation()
}

/** What happened to another member of a group, or to the group as that member saw it. */
sealed class MemberChange {
  data class MemberInvited(val member: EventMember) : MemberChange()

  data object MemberConnected : MemberChange()

  data class MemberAdded(val member: EventMember) : MemberChange()

  data object MemberLeft : MemberChange()

  data object MemberDeleted : MemberChange()

  data class MemberRoleChanged(val member: EventMember, val role: MemberRole2) : MemberChange()

  data class MemberBlocked(val member: EventMember, val blocked: Boolean) : MemberChange()

  /** The user's own role became [role]. */
  data class UserRole(val role: MemberRole2) : MemberChange()

  data class MemberRemoved(val member: EventMember) : MemberChange()

  data object UserRemoved : MemberChange()

  data object UserLeft : MemberChange()

  data object GroupDeleted : MemberChange()

  data object GroupUpdated : MemberChange()

  data object InvitationAccepted : MemberChange()

  data class MemberProfileUpdated(val before: EventProfile, val after: EventProfile) : MemberChange()

  data object GroupLinkUsed : MemberChange()
}

/** What the user did in a group. */
sealed class OwnChange {
  data class OwnRoleChanged(val member: EventMember, val role: MemberRole2) : OwnChange()

  data class OwnUserRole(val role: MemberRole2) : OwnChange()

  data class OwnBlocked(val member: EventMember, val blocked: Boolean) : OwnChange()

  data class OwnRemoved(val member: EventMember) : OwnChange()

  data object OwnLeft : OwnChange()

  data object OwnGroupUpdated : OwnChange()

  data object OwnLinkChanged : OwnChange()

  data object OwnInvitationSent : OwnChange()
}

/** How the user changed a group setting. */
sealed class GroupSettingChange {
  data class VisibilitySet(val visibility: Visibility) : GroupSettingChange()

  data class FeatureSet(val feature: Feature) : GroupSettingChange()

  data object SettingCleared : GroupSettingChange()

  data class SettingSwitched(val enabled: Boolean) : GroupSettingChange()
}

/** How a member (when known) changed a group setting. */
sealed class SettingChange {
  data class VisibilityChanged(val visibility: Visibility, val member: EventMember? = null) : SettingChange()

  data class FeatureChanged(val feature: Feature, val member: EventMember? = null) : SettingChange()

  data class SettingToggled(val enabled: Boolean) : SettingChange()
}
