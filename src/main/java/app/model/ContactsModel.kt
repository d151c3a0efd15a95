@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

// The user's contacts and profiles as the chat core's answers carry them: the contact requests and
// the address, the notes folder, the profile updates, and the cases of the answer union CR about
// contacts. Each class keeps its serializer's element order; `X(seen, ...)` is the deserialization
// constructor that the serializer beside this file calls with the bit mask of the elements it read.

// ---- names that stand for records written elsewhere

/** The queues and the agent version of a contact's connection, as the contact info screens show them. */
typealias PeerInfo = ConnectionStats

/** A group's public profile, as the group link's data and the group profile editor hold it. */
typealias ChatRoomUpdate = GroupProfile

/** Why a contact's connection could not be subscribed: a failed answer of the core. */
typealias ContactError = ApiResponse

/** The base of the items that the screens hand to the chat core's facade (base.BaseViewItem). */
typealias BaseViewItem = base.BaseViewItem

// ---- the user's address

/** A link to connect by, as the JSON object {"connFullLink": ..., "connShortLink": ...}. */
object ConnLinkContactSerializer : KSerializer<ConnLinkContact> {
  @Serializable
  @SerialName("com.ixvinia.common.model.ConnLinkContact")
  private class Record(val connFullLink: String, val connShortLink: String? = null)

  override val descriptor: SerialDescriptor get() = Record.serializer().descriptor

  override fun serialize(encoder: Encoder, value: ConnLinkContact) =
    encoder.encodeSerializableValue(Record.serializer(), Record(value.connFullLink, value.connShortLink))

  override fun deserialize(decoder: Decoder): ConnLinkContact =
    decoder.decodeSerializableValue(Record.serializer()).let { ConnLinkContact(it.connFullLink, it.connShortLink) }
}

/**
 * What the user set for the address: whether it is a business address, the automatic acceptance
 * of requests and the automatic reply. Nothing in the app reads its fields one by one, so it keeps
 * the JSON object that the core sent.
 */
data class AddressSettings(val json: JsonObject)

object AddressSettingsSerializer : KSerializer<AddressSettings> by JsonRecordSerializer(
  "com.ixvinia.common.model.AddressSettings", ::AddressSettings, AddressSettings::json,
)

/**
 * The user's address (the link others connect by): the link, whether its short link carries the
 * profile data (and the large data), and the address settings.
 */
data class ListConfigHolder(
  val connLinkContact: ConnLinkContact,
  val shortLinkDataSet: Boolean,
  val shortLinkLargeDataSet: Boolean,
  val addressSettings: AddressSettings,
) {
  companion object {
    fun serializer(): KSerializer<ListConfigHolder> = UserContactLinkSerializer
  }
}

typealias UserContactLink = ListConfigHolder

/** A contact's link as a prepared chat shows it: the link, the profile behind it and whether it is a business address. */
data class Contact2(val connLink: String, val profile: Profile, val business: Boolean) {
  companion object {
    fun serializer(): KSerializer<Contact2> = ContactSerializer3

    operator fun invoke(seen0: Int, connLink: String?, profile: Profile?, business: Boolean): Contact2 {
      checkSeen(seen0, 7, ContactSerializer3.descriptor)
      return Contact2(connLink!!, profile!!, business)
    }
  }
}

/** The "contact" case of the user's choice of a feature: the setting made for this one contact. */
data class ContactPreferenceCase(val preference: ContactUserPreference) {
  companion object {
    fun serializer(): KSerializer<ContactPreferenceCase> = ContactSerializer

    operator fun invoke(seen: Int, preference: Preference?): ContactPreferenceCase {
      checkSeen(seen, 1, ContactSerializer.descriptor)
      return ContactPreferenceCase(preference as ContactUserPreference)
    }
  }
}

// ---- chats that are neither a contact nor a group

/** A request of someone to connect through the user's address, waiting for the user's answer. */
@Serializable
@SerialName("com.ixvinia.common.model.UserContactRequest")
data class ContactRequestData(
  val contactRequestId: Long,
  val localDisplayName: String,
  val profile: Profile,
  val createdAt: Timestamp? = null,
  val updatedAt: Timestamp? = null,
) {
  /** The request's id, as the chat list keys it. */
  @Transient
  @JvmField
  val id: Long = contactRequestId
}

object ContactRequestDataSerializer : KSerializer<ContactRequestData> by ContactRequestData.serializer()

/** The chat of a contact request (tagged "contactRequest"). */
data class ChatRoomHolder(val contactRequest: ContactRequestData) : ChatInfo() {
  /** The request, as the chat list's rows read it. */
  @JvmField
  val room: ContactRequestData = contactRequest

  /** The request, as the chat's open action reads it. */
  @JvmField
  val item: ContactRequestData = contactRequest

  override val id: Long get() = contactRequest.contactRequestId
  override val displayName: String get() = contactRequest.localDisplayName

  companion object {
    /** A request to show in previews. */
    @JvmField
    val sample: ChatRoomHolder = ChatRoomHolder(ContactRequestData(1L, "alice", Profile("alice", "Alice")))

    fun serializer(): KSerializer<ChatRoomHolder> = ContactRequestSerializer

    operator fun invoke(seen: Int, contactRequest: ContactRequestData?): ChatRoomHolder {
      checkSeen(seen, 1, ContactRequestSerializer.descriptor)
      return ChatRoomHolder(contactRequest!!)
    }
  }
}

/** The user's folder of notes to self. */
@Serializable
@SerialName("com.ixvinia.common.model.NoteFolder")
data class NoteFolder(val noteFolderId: Long, val favorite: Boolean = false, val unread: Boolean = false)

object NoteFolderSerializer : KSerializer<NoteFolder> by NoteFolder.serializer()

/** The chat of the user's notes to self, as the chat page (ChatItemComposable) names it. */
typealias PlainItemSource = LocalNoteFolderData

/** The chat of the user's notes to self (tagged "local"). */
data class LocalNoteFolderData(val noteFolder: NoteFolder) : ChatInfo() {
  override val id: Long get() = noteFolder.noteFolderId
  override val displayName: String get() = "Notes"

  companion object {
    fun serializer(): KSerializer<LocalNoteFolderData> = LocalNoteFolderSerializer

    operator fun invoke(seen: Int, noteFolder: NoteFolder?): LocalNoteFolderData {
      checkSeen(seen, 1, LocalNoteFolderSerializer.descriptor)
      return LocalNoteFolderData(noteFolder!!)
    }
  }
}

// ---- profiles and contacts

/** A profile of the user with the count of its unread messages, as the user picker lists them. */
data class UserInfo(val user: User2, val unreadCount: Int) {
  /** The profile, as the profile lists name [user]. */
  @JvmField
  val profile: User2 = user

  companion object {
    fun serializer(): KSerializer<UserInfo> = UserInfoSerializer.instance

    operator fun invoke(seen: Int, user: User2?, unreadCount: Int): UserInfo {
      checkSeen(seen, 3, UserInfoSerializer.instance.descriptor)
      return UserInfo(user!!, unreadCount)
    }
  }
}

/** A new profile to create: its profile (a random one when null) and whether its times start in the past. */
data class NewUser(val profile: Profile?, val pastTimestamp: Boolean) {
  companion object {
    fun serializer(): KSerializer<NewUser> = NewUserSerializer

    operator fun invoke(seen: Int, profile: Profile?, pastTimestamp: Boolean): NewUser {
      checkSeen(seen, 3, NewUserSerializer.descriptor)
      return NewUser(profile, pastTimestamp)
    }
  }
}

/** A contact with, when its subscription failed, the error the core gave. */
data class ContactSubStatus(val contact: Contact, val contactError: ContactError? = null) {
  companion object {
    /** Only slot 1 (contactError) is read. */
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazySerializer { ContactSerializer2 }, lazySerializer { ApiResponse.serializer() },
    )

    fun serializer(): KSerializer<ContactSubStatus> = ContactSubStatusSerializer

    operator fun invoke(seen: Int, contact: Contact?, contactError: ContactError?): ContactSubStatus {
      checkSeen(seen, 1, ContactSubStatusSerializer.descriptor)
      return ContactSubStatus(contact!!, if (seen.has(1)) contactError else null)
    }
  }
}

/** Why content was blocked. */
@Serializable
enum class BlockingReason {
  @SerialName("spam") Spam,
  @SerialName("content") Content,
}

/** Content that the servers' operator blocked, and why. */
data class BlockingInfo(val reason: BlockingReason) {
  companion object {
    val lazySerializers: Array<Lazy<KSerializer<BlockingReason>>> = arrayOf(lazy { BlockingReason.serializer() })

    fun serializer(): KSerializer<BlockingInfo> = BlockingInfoSerializer
  }
}

/** How many of the user's contacts took an updated profile, and which contacts changed. */
data class UpdateSummary(val json: JsonObject)

object UpdateSummarySerializer : KSerializer<UpdateSummary> by JsonRecordSerializer(
  "com.ixvinia.common.model.UpdateSummary", ::UpdateSummary, UpdateSummary::json,
)

// ---- the session with another device of the user

/** The state of a session between the user's devices. */
sealed class ActionContent {
  /** The devices are connected; [sessionCode] is the code that both sides show. */
  data class Connected(val sessionCode: String) : ActionContent() {
    companion object {
      fun serializer(): KSerializer<Connected> = ConnectedSerializer

      operator fun invoke(seen: Int, sessionCode: String?): Connected {
        checkSeen(seen, 1, ConnectedSerializer.descriptor)
        return Connected(sessionCode!!)
      }
    }
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<ActionContent> = SealedClassSerializer(
      "com.ixvinia.common.model.ActionContent",
      ActionContent::class,
      arrayOf(Connected::class, Disconnected::class),
      arrayOf(ConnectedSerializer, DisconnectedSerializer) as Array<KSerializer<out ActionContent>>,
    )
  }
}

/** The session between the user's devices ended, for [reason]. */
data class Disconnected(val reason: String) : ActionContent() {
  companion object {
    fun serializer(): KSerializer<Disconnected> = DisconnectedSerializer
  }
}

// ---- the cases of the answer union about contacts and profiles

/** The user accepted a contact request; [contact] is the contact that is connecting. */
data class AcceptingContactRequest(val user: User, val contact: Contact) : CR() {
  companion object {
    fun serializer(): KSerializer<AcceptingContactRequest> = AcceptingContactRequestSerializer

    operator fun invoke(seen: Int, user: User?, contact: Contact?): AcceptingContactRequest {
      checkSeen(seen, 3, AcceptingContactRequestSerializer.descriptor)
      return AcceptingContactRequest(user!!, contact!!)
    }
  }
}

/** The re-synchronisation of a contact's encryption started; [connectionStats] is the connection's state. */
data class ContactRatchetSyncStarted(val user: User, val contact: MemberContact, val connectionStats: PeerInfo) : CR() {
  companion object {
    fun serializer(): KSerializer<ContactRatchetSyncStarted> = ContactRatchetSyncStartedSerializer
  }
}

/** A member of a group invited the user to a direct chat; [contact] is the contact it made. */
data class NewMemberContactReceivedInv(
  val user: User,
  val contact: Contact,
  val groupInfo: GroupInfo,
  val member: GroupMember,
) : CR() {
  companion object {
    fun serializer(): KSerializer<NewMemberContactReceivedInv> = NewMemberContactReceivedInvSerializer

    operator fun invoke(seen: Int, contact: Contact?, groupInfo: GroupInfo?, member: GroupMember?, user: User?): NewMemberContactReceivedInv {
      checkSeen(seen, 15, NewMemberContactReceivedInvSerializer.descriptor)
      return NewMemberContactReceivedInv(user!!, contact!!, groupInfo!!, member!!)
    }
  }
}

/** The user's profile changed from [fromProfile] to [toProfile]; [updateSummary] tells how the contacts took it. */
data class UserProfileUpdated(
  val user: User,
  val fromProfile: Profile,
  val toProfile: Profile,
  val updateSummary: UpdateSummary,
) : CR() {
  companion object {
    fun serializer(): KSerializer<UserProfileUpdated> = UserProfileUpdatedSerializer

    operator fun invoke(seen: Int, user: User?, fromProfile: Profile?, toProfile: Profile?, updateSummary: UpdateSummary?): UserProfileUpdated {
      checkSeen(seen, 15, UserProfileUpdatedSerializer.descriptor)
      return UserProfileUpdated(user!!, fromProfile!!, toProfile!!, updateSummary!!)
    }
  }
}
