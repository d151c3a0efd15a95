@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// The chat core's people, groups and their links: the records that the answers carry.

/** The chat profile of this device under the names the serializers use. */
typealias User = User2

typealias UserRecord = User2

object UserSerializer : KSerializer<User2> by User2.serializer()

typealias UserSerializer2 = UserSerializer

typealias UserRecordSerializer = UserSerializer

/** Who may use a chat feature. */
@Serializable
enum class FeatureAllowed {
  @SerialName("always") ALWAYS,
  @SerialName("yes") YES,
  @SerialName("no") NO,
}

/** A user's setting of one chat feature. */
@Serializable
@SerialName("com.ixvinia.common.model.ChatPreference")
data class FeaturePreference(val allow: FeatureAllowed = FeatureAllowed.NO)

object FeaturePreferenceSerializer : KSerializer<FeaturePreference> by FeaturePreference.serializer()

/** The user's setting of timed messages ([TimedMessages]), as the contact preferences' save builds it. */
fun FeaturePreference(allow: FeatureAllowed, ttl: Int?): TimedMessages = TimedMessages(allow, ttl)

/** The user's setting of timed messages: allowed or not, and the time to live in seconds. */
@Serializable
@SerialName("com.ixvinia.common.model.TimedMessagesPreference")
data class TimedMessages(val allow: FeatureAllowed = FeatureAllowed.NO, val ttl: Int? = null)

/** The chat features a profile offers to its contacts; an absent one keeps the default. */
@Serializable
@SerialName("com.ixvinia.common.model.ChatPreferences")
data class Preferences(
  val timedMessages: TimedMessages? = null,
  val fullDelete: FeaturePreference? = null,
  val reactions: FeaturePreference? = null,
  val voice: FeaturePreference? = null,
  val files: FeaturePreference? = null,
  val calls: FeaturePreference? = null,
  /** The commands that a bot offers in its chat. */
  val commands: List<ChatBotCommand>? = null,
) {
  companion object {
    /** The app's preferences (ApiClient.getPrefs()), as the forward screen reads them. */
    @JvmStatic
    fun getInstance(): AppPreferences = ApiClient.getPrefs()
  }
}

object PreferencesSerializer : KSerializer<Preferences> by Preferences.serializer()

/** What kind of peer a profile is. */
@Serializable
enum class PeerType {
  @SerialName("human") Human,
  @SerialName("bot") Bot,
}

/** A profile as it is sent to peers. */
@Serializable
@SerialName("com.ixvinia.common.model.Profile")
open class Profile(
  val displayName: String,
  val fullName: String = "",
  val shortDescr: String? = null,
  val image: String? = null,
  val contactLink: String? = null,
  val preferences: Preferences? = null,
  val peerType: PeerType? = null,
) {
  // a value as a data class is (a linked desktop's RemoteProfile extends it, which a data class can't allow)
  private val fields get() = listOf(displayName, fullName, shortDescr, image, contactLink, preferences, peerType)

  fun copy(
    displayName: String = this.displayName, fullName: String = this.fullName, shortDescr: String? = this.shortDescr,
    image: String? = this.image, contactLink: String? = this.contactLink, preferences: Preferences? = this.preferences,
    peerType: PeerType? = this.peerType,
  ): Profile = Profile(displayName, fullName, shortDescr, image, contactLink, preferences, peerType)

  override fun equals(other: Any?): Boolean = other is Profile && other.javaClass == javaClass && other.fields == fields

  override fun hashCode(): Int = fields.hashCode()

  override fun toString(): String = "Profile(displayName=$displayName, fullName=$fullName)"
}

object ProfileSerializer : KSerializer<Profile> by Profile.serializer()

/** A peer's profile as stored here, with the local alias and the name to show. */
data class LocalProfile(
  val profileId: Long,
  val displayName: String,
  val fullName: String,
  val shortDescr: String?,
  val image: String? = null,
  val localAlias: String,
  val contactLink: String? = null,
  val preferences: Preferences? = null,
  val peerType: PeerType? = null,
  val profileViewName: String = defaultViewName(localAlias, displayName, fullName),
) {
  companion object {
    /** The local alias, or else the display name followed by a differing full name. */
    fun defaultViewName(localAlias: String, displayName: String, fullName: String): String =
      if (localAlias.isEmpty()) (if (fullName != "" && displayName != fullName) "$displayName ($fullName)" else displayName)
      else localAlias

    val serializers: Array<Lazy<KSerializer<Any>>> = Array(10) { i ->
      if (i == 8) lazySerializer { PeerType.serializer() } else lazySerializer { String.serializer() }
    }

    fun serializer(): KSerializer<LocalProfile> = LocalProfileSerializer

    operator fun invoke(
      seen: Int, profileId: Long?, displayName: String?, fullName: String?, shortDescr: String?, image: String?,
      localAlias: String?, contactLink: String?, preferences: Preferences?, peerType: PeerType?, profileViewName: String?,
    ): LocalProfile {
      checkSeen(seen, 0x2F, LocalProfileSerializer.descriptor)
      return LocalProfile(
        profileId!!, displayName!!, fullName!!, shortDescr,
        if (seen.has(4)) image else null,
        localAlias!!,
        if (seen.has(6)) contactLink else null,
        if (seen.has(7)) preferences else null,
        if (seen.has(8)) peerType else null,
        if (seen.has(9)) profileViewName!! else defaultViewName(localAlias, displayName, fullName),
      )
    }
  }
}

/** The range of protocol versions that a peer speaks. */
@Serializable
@SerialName("com.ixvinia.common.model.VersionRange")
data class VersionRange(val minVersion: Int, val maxVersion: Int)

object VersionRangeSerializer : KSerializer<VersionRange> by VersionRange.serializer()

/** A connection of the core to a peer. */
@Serializable
@SerialName("com.ixvinia.common.model.Connection")
data class Connection(
  val connId: Long,
  val agentConnId: String,
  val peerChatVRange: VersionRange,
  val connStatus: String,
  val connLevel: Int = 0,
  val viaGroupLink: Boolean = false,
  val customUserProfileId: Long? = null,
  val pqSupport: Boolean = false,
  val pqEncryption: Boolean = false,
  val authErrCounter: Int = 0,
  /** The security code that the user verified for this connection; null while not verified. */
  val connectionCode: SecurityCode? = null,
) {
  /** The versions of this connection. */
  val versionRange: VersionRange get() = peerChatVRange
}

object ConnectionSerializer : KSerializer<Connection> by Connection.serializer()

/** A connection's security code as the user verified it, and when. */
@Serializable
@SerialName("com.ixvinia.common.model.SecurityCode")
data class SecurityCode(val securityCode: String, val verifiedAt: Timestamp)

/** A verified security code, as the member's verification (app.sync.submitSerial) names it. */
typealias Activation = SecurityCode

/** A contact of the user. */
@Serializable
@SerialName("com.ixvinia.common.model.Contact")
data class Contact(
  val contactId: Long,
  val localDisplayName: String,
  @Serializable(with = LocalProfileSerializer::class) val profile: LocalProfile,
  val activeConn: Connection? = null,
  val contactUsed: Boolean = false,
  val contactStatus: String = "active",
  val userPreferences: Preferences = Preferences(),
  val createdAt: Timestamp? = null,
  val updatedAt: Timestamp? = null,
  val contactGroupMemberId: Long? = null,
  val contactGrpInvSent: Boolean = false,
) {
  /** The contact's id, under the name the chat calls use. */
  val id: Long get() = contactId

  /** When the contact last changed (epoch milliseconds; 0: unknown), as ReadTimeUpdater reads it. */
  @kotlinx.serialization.Transient @JvmField val timestamp: Long = (updatedAt ?: createdAt)?.toEpochMilliseconds() ?: 0L

  /** Whether the contact is active (not deleted), as compiled Java readers ask it. */
  fun isActive(): Boolean = contactStatus == "active"

  /** Whether the user verified the security code of the contact's connection. */
  fun isVerified(): Boolean = activeConn?.connectionCode != null
}

object ContactSerializer2 : KSerializer<Contact> by Contact.serializer()

/** A contact as an answer's "contact" field names it when it stands for a member. */
typealias MemberContact = Contact

typealias MemberContactSerializer = ContactSerializer2

/** A group's public profile. */
@Serializable
@SerialName("com.ixvinia.common.model.GroupProfile")
data class GroupProfile(
  val displayName: String,
  val fullName: String = "",
  /** The one-line description shown under the name. */
  val shortDescr: String? = null,
  val image: String? = null,
  val description: String? = null,
  @Serializable(with = GroupPreferencesSerializer::class) val groupPreferences: GroupPreferences? = null,
  /** How new members are admitted (a review first, or none). */
  @Serializable(with = GroupMemberAdmissionSerializer::class) val memberAdmission: GroupMemberAdmission? = null,
) {
  companion object {
    /** copy() as compiled Java callers call it: each set bit i of [mask] keeps the base's field i. */
    @JvmStatic
    fun `copy$default`(
      base: GroupProfile, displayName: String?, fullName: String?, shortDescr: String?, image: String?, description: String?,
      groupPreferences: GroupPreferences?, memberAdmission: GroupMemberAdmission?, mask: Int,
    ): GroupProfile = GroupProfile(
      if (mask and 1 != 0) base.displayName else displayName!!,
      if (mask and 2 != 0) base.fullName else fullName!!,
      if (mask and 4 != 0) base.shortDescr else shortDescr,
      if (mask and 8 != 0) base.image else image,
      if (mask and 16 != 0) base.description else description,
      if (mask and 32 != 0) base.groupPreferences else groupPreferences,
      if (mask and 64 != 0) base.memberAdmission else memberAdmission,
    )
  }
}

object GroupProfileSerializer : KSerializer<GroupProfile> by GroupProfile.serializer()

/** A group of the user, with the user's own membership. */
@Serializable
@SerialName("com.ixvinia.common.model.GroupInfo")
data class GroupInfo(
  val groupId: Long,
  val localDisplayName: String,
  val groupProfile: GroupProfile,
  @Serializable(with = GroupMemberSerializer::class) @JvmField val membership: GroupMember,
  val chatSettings: ChatSettingsRecord = ChatSettingsRecord(),
  val createdAt: Timestamp? = null,
  val updatedAt: Timestamp? = null,
  val localAlias: String = "",
) {
  /** The group's id, as the chat calls address it. */
  val id: Long get() = groupId

  /** The group's profile. */
  val profile: GroupProfile get() = groupProfile

  /** Whether the user may change the group's profile and settings: as its owner. */
  fun canEdit(): Boolean = membership.memberRole == MemberRole2.Owner

  /** A count kept beside the group, not sent to the core (Downgrade's mode 0 state starts from it). */
  @kotlinx.serialization.Transient @JvmField var failureCount: Int = 0

  /** The group's counters, not sent to the core (Downgrade's other mode reads [GroupStats.occurrenceCount]). */
  @kotlinx.serialization.Transient @JvmField val stats: GroupStats = GroupStats()
}

/** A group's counters beside its record (GroupInfo.stats). */
class GroupStats {
  /** How many times the counted thing happened. */
  @JvmField var occurrenceCount: Int = 0
}

object GroupInfoSerializer : KSerializer<GroupInfo> by GroupInfo.serializer()

/** The notification and favourite settings of a chat. */
@Serializable
@SerialName("com.ixvinia.common.model.ChatSettings")
data class ChatSettingsRecord(val enableNtfs: String = "all", val sendRcpts: Boolean? = null, val favorite: Boolean = false) {
  companion object {
    /** The settings of a chat that has none of its own. */
    @JvmField val defaults = ChatSettingsRecord()
  }
}

/** A group with its members, as the groupMembers answer gives it. */
@Serializable
@SerialName("com.ixvinia.common.model.Group")
data class Group(
  val groupInfo: GroupInfo,
  val members: List<@Serializable(with = GroupMemberSerializer::class) GroupMember>,
)

object GroupSerializer : KSerializer<Group> by Group.serializer()
