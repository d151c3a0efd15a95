@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

// The parts of chat items and the item-related answers that the serializers beside this file
// describe: the contents of sent and received items (calls, deletions, group and connection
// events, receipts, moderation, end-to-end encryption), reactions and mentions, the members'
// delivery statuses, the connections' network statuses and the chat tags answer. Each class keeps
// its serializer's element order; `X(seen, ...)` is the deserialization constructor that the
// serializer calls with the bit mask of the elements it read.

/** A case without fields, tagged "IDENTITY": all values are equal. */
class Identity {
  override fun equals(other: Any?): Boolean = other is Identity

  override fun hashCode(): Int = Identity::class.hashCode()

  override fun toString(): String = "Identity"

  companion object {
    fun serializer(): KSerializer<Identity> = IdentitySerializer
  }
}

/** An item that the user sent to a local chat (notes): the direction has no fields. */
class LocalSnd {
  override fun equals(other: Any?): Boolean = other is LocalSnd

  override fun hashCode(): Int = LocalSnd::class.hashCode()

  override fun toString(): String = "LocalSnd"

  companion object {
    fun serializer(): KSerializer<LocalSnd> = LocalSndSerializer
  }
}

/** A snippet format of a text part; [isSimplexLink] tells whether it is a link to connect by. */
data class Snippet(val isSimplexLink: Boolean = false) {
  companion object {
    fun serializer(): KSerializer<Snippet> = SnippetSerializer
  }
}

/** A bold format of a text part; [isSimplexLink] tells whether it is a link to connect by. */
data class Bold(val isSimplexLink: Boolean = false) {
  companion object {
    fun serializer(): KSerializer<Bold> = BoldSerializer

    /** isSimplexLink (bit 0) may be absent: it is false then. */
    operator fun invoke(seen: Int, isSimplexLink: Boolean): Bold = Bold(if (seen.has(0)) isSimplexLink else false)
  }
}

/** Writes the elements of a Bold: isSimplexLink only when it is set or the format writes defaults. */
object BoldFieldWriter {
  fun write(value: Bold, output: CompositeEncoder, descriptor: SerialDescriptor) {
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.isSimplexLink) {
      output.encodeBooleanElement(descriptor, 0, value.isSimplexLink)
    }
  }
}

/** Whether post-quantum encryption is [enabled] on a connection. */
data class PqEnabled(val enabled: Boolean) {
  companion object {
    fun serializer(): KSerializer<PqEnabled> = PqEnabledSerializer

    operator fun invoke(seen: Int, enabled: Boolean): PqEnabled {
      checkSeen(seen, 1, PqEnabledSerializer.descriptor)
      return PqEnabled(enabled)
    }
  }
}

/**
 * The end-to-end encryption of a chat: [enabled] tells whether post-quantum encryption is on;
 * null when the core does not say.
 */
@Serializable
@SerialName("com.ixvinia.common.model.E2EEInfo")
data class E2EEInfo(val enabled: Boolean? = null)

object E2EEInfoSerializer : KSerializer<E2EEInfo> by E2EEInfo.serializer()

/** The item that opens a direct chat and says how it is encrypted end to end. */
data class SndDirectE2EEInfo(val e2eeInfo: E2EEInfo) {
  companion object {
    fun serializer(): KSerializer<SndDirectE2EEInfo> = SndDirectE2EEInfoSerializer

    operator fun invoke(seen: Int, e2eeInfo: E2EEInfo?): SndDirectE2EEInfo {
      checkSeen(seen, 1, SndDirectE2EEInfoSerializer.descriptor)
      return SndDirectE2EEInfo(e2eeInfo!!)
    }
  }
}

/** The item that opens a group chat and says how it is encrypted end to end. */
data class SndGroupE2EEInfo(val e2eeInfo: E2EEInfo) {
  companion object {
    fun serializer(): KSerializer<SndGroupE2EEInfo> = SndGroupE2EEInfoSerializer

    operator fun invoke(seen: Int, e2eeInfo: E2EEInfo?): SndGroupE2EEInfo {
      checkSeen(seen, 1, SndGroupE2EEInfoSerializer.descriptor)
      return SndGroupE2EEInfo(e2eeInfo!!)
    }
  }
}

/** The status of a call item, under the name the core gives it. */
data class CallStatus(val name: String) {
  override fun toString(): String = name

  companion object {
    fun serializer(): KSerializer<CallStatus> = CallStatusSerializer
  }
}

/** Reads and writes a call status as its name. */
object CallStatusSerializer : KSerializer<CallStatus> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("com.ixvinia.common.model.CICallStatus", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: CallStatus) = encoder.encodeString(value.name)

  override fun deserialize(decoder: Decoder): CallStatus = CallStatus(decoder.decodeString())
}

/** A call that the user made: its [status] and how long it lasted ([duration], in seconds). */
data class SndCall(val status: CallStatus, val duration: Int) {
  companion object {
    @Suppress("ObjectPropertyName")
    val `$childSerializers`: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { CallStatus.serializer() }, lazy { Int.serializer() })

    fun serializer(): KSerializer<SndCall> = SndCallSerializer

    operator fun invoke(seen: Int, status: CallStatus?, duration: Int): SndCall {
      checkSeen(seen, 3, SndCallSerializer.descriptor)
      return SndCall(status!!, duration)
    }
  }
}

/** How an item was deleted: for everyone (broadcast) or only here (internal). */
@Serializable
enum class RcvDeletedMode {
  @SerialName("broadcast") cidmBroadcast,
  @SerialName("internal") cidmInternal,
}

/** A received item that its sender deleted, and how. */
data class RcvDeleted(val deleteMode: RcvDeletedMode) {
  companion object {
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(lazySerializer { RcvDeletedMode.serializer() })

    fun serializer(): KSerializer<RcvDeleted> = RcvDeletedSerializer

    operator fun invoke(seen: Int, deleteMode: RcvDeletedMode?): RcvDeleted {
      checkSeen(seen, 1, RcvDeletedSerializer.descriptor)
      return RcvDeleted(deleteMode!!)
    }
  }
}

/** An event of a group that the user caused (a role change, a member removed ...), as the core sent it. */
@Serializable(with = SndGroupEventValue.Serializer::class)
data class SndGroupEventValue(val json: JsonElement) {
  object Serializer : KSerializer<SndGroupEventValue> by JsonValueSerializer(
    "com.ixvinia.common.model.SndGroupEvent", ::SndGroupEventValue, SndGroupEventValue::json,
  )
}

/** The item of a group event that the user caused. */
data class SndGroupEvent(val sndGroupEvent: SndGroupEventValue) {
  companion object {
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(lazySerializer { SndGroupEventValue.Serializer })

    fun serializer(): KSerializer<SndGroupEvent> = SndGroupEventSerializer

    operator fun invoke(seen: Int, sndGroupEvent: SndGroupEventValue?): SndGroupEvent {
      checkSeen(seen, 1, SndGroupEventSerializer.descriptor)
      return SndGroupEvent(sndGroupEvent!!)
    }
  }
}

/** An event of a connection that the contact caused (an encryption change ...), as the core sent it. */
@Serializable(with = ConnEvent.Serializer::class)
data class ConnEvent(val json: JsonElement) {
  object Serializer : KSerializer<ConnEvent> by JsonValueSerializer("com.ixvinia.common.model.RcvConnEvent", ::ConnEvent, ConnEvent::json)
}

/** The item of a connection event that the contact caused. */
data class RcvConnEvent(val event: ConnEvent) {
  companion object {
    val serializers: Array<Lazy<Any>> = arrayOf(lazy { ConnEvent.Serializer })

    fun serializer(): KSerializer<RcvConnEvent> = RcvConnEventSerializer

    operator fun invoke(seen: Int, event: ConnEvent?): RcvConnEvent {
      checkSeen(seen, 1, RcvConnEventSerializer.descriptor)
      return RcvConnEvent(event!!)
    }
  }
}

/** The receipt of a sent message: [msgRcptStatus] tells whether the message arrived intact. */
data class Received(val msgRcptStatus: MsgRcptStatus) {
  companion object {
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(lazySerializer { MsgRcptStatus.serializer() })

    fun serializer(): KSerializer<Received> = ReceivedSerializer

    operator fun invoke(seen: Int, msgRcptStatus: MsgRcptStatus?): Received {
      checkSeen(seen, 1, ReceivedSerializer.descriptor)
      return Received(msgRcptStatus!!)
    }
  }
}

/** An item that a moderator ([byGroupMember]) deleted, at [deletedTs] when the core knows it. */
data class Moderated(val deletedTs: Timestamp?, val byGroupMember: GroupMember) {
  companion object {
    fun serializer(): KSerializer<Moderated> = ModeratedSerializer

    /** Takes the member before the time, as the serializer calls it; both are required. */
    operator fun invoke(seen: Int, byGroupMember: GroupMember?, deletedTs: Timestamp?): Moderated {
      checkSeen(seen, 3, ModeratedSerializer.descriptor)
      return Moderated(deletedTs, byGroupMember!!)
    }
  }
}

/** A file on its way out: [CIFileStatus.SndTransfer] under its serializer's name. */
typealias SndTransfer = CIFileStatus.SndTransfer

/** A member of a group ([groupMemberId], [profile]) was blocked or unblocked for all ([blocked]). */
data class MemberBlocked(val groupMemberId: Long, val profile: Profile, val blocked: Boolean) {
  companion object {
    fun serializer(): KSerializer<MemberBlocked> = MemberBlockedSerializer

    operator fun invoke(seen: Int, groupMemberId: Long, profile: Profile?, blocked: Boolean): MemberBlocked {
      checkSeen(seen, 7, MemberBlockedSerializer.descriptor)
      return MemberBlocked(groupMemberId, profile!!, blocked)
    }
  }
}

/** A member of a group ([groupMemberId], [profile]) was removed from it. */
data class MemberDeleted(val groupMemberId: Long, val profile: Profile) {
  companion object {
    fun serializer(): KSerializer<MemberDeleted> = MemberDeletedSerializer

    operator fun invoke(seen: Int, groupMemberId: Long, profile: Profile?): MemberDeleted {
      checkSeen(seen, 3, MemberDeletedSerializer.descriptor)
      return MemberDeleted(groupMemberId, profile!!)
    }
  }
}

/** A member of a group ([groupMemberId], [profile]) was accepted into it. */
data class MemberAccepted(val groupMemberId: Long, val profile: Profile) {
  companion object {
    fun serializer(): KSerializer<MemberAccepted> = MemberAcceptedSerializer

    operator fun invoke(seen0: Int, groupMemberId: Long, profile: Profile?): MemberAccepted {
      checkSeen(seen0, 3, MemberAcceptedSerializer.descriptor)
      return MemberAccepted(groupMemberId, profile!!)
    }
  }
}

/** A reaction to an item (its emoji ...), as the core sent it. */
@Serializable(with = ReactionSerializer::class)
data class Reaction(val json: JsonElement) : SendFailure

object ReactionSerializer : KSerializer<Reaction> by JsonValueSerializer("com.ixvinia.common.model.MsgReaction", ::Reaction, Reaction::json)

/** A reaction as the reaction panel and its refresh name it (what is set on an item, what a list offers). */
typealias ReactionTarget = Reaction

/** How often [reaction] was given to an item, and whether the user is among those who gave it. */
data class CIReactionCount(val reaction: Reaction, val userReacted: Boolean, val totalReacted: Int) {
  companion object {
    fun serializer(): KSerializer<CIReactionCount> = CIReactionCountSerializer

    operator fun invoke(seen: Int, reaction: Reaction?, userReacted: Boolean, totalReacted: Int): CIReactionCount {
      checkSeen(seen, 7, CIReactionCountSerializer.descriptor)
      return CIReactionCount(reaction!!, userReacted, totalReacted)
    }
  }
}

/** A member of a group that an item mentions, with the name and role to show. */
data class CIMentionMember(val groupMemberId: Long, val displayName: String, val localAlias: String?, val memberRole: MemberRole2) {
  /** The local alias when there is one, else the display name. */
  val viewName: String get() = if (localAlias.isNullOrEmpty()) displayName else localAlias

  companion object {
    fun serializer(): KSerializer<CIMentionMember> = CIMentionMemberSerializer

    operator fun invoke(seen: Int, groupMemberId: Long, displayName: String?, localAlias: String?, memberRole: MemberRole2?): CIMentionMember {
      checkSeen(seen, 15, CIMentionMemberSerializer.descriptor)
      return CIMentionMember(groupMemberId, displayName!!, localAlias, memberRole!!)
    }
  }
}

/**
 * One mention of a message: the id of the mentioned member in the group ([memberId]) and, when
 * the member is known here, the member ([memberRef]).
 */
@Serializable
@SerialName("com.ixvinia.common.model.CIMention")
data class CIMention(
  val memberId: String,
  @Serializable(with = CIMentionMemberSerializer::class) val memberRef: CIMentionMember? = null,
)

/** The content of a message to send (its type, its text ...), as the core takes it. */
@Serializable(with = ResultHolder.Serializer::class)
data class ResultHolder(val json: JsonElement) {
  object Serializer : KSerializer<ResultHolder> by JsonValueSerializer("com.ixvinia.common.model.MsgContent", ::ResultHolder, ResultHolder::json)
}

/** How far a sent item has come to one member of a group, as the core sent it. */
@Serializable(with = DeliveryStatus.Serializer::class)
data class DeliveryStatus(val json: JsonElement) {
  object Serializer : KSerializer<DeliveryStatus> by JsonValueSerializer(
    "com.ixvinia.common.model.GroupSndStatus", ::DeliveryStatus, DeliveryStatus::json,
  )
}

/** The delivery of a sent item to the member [groupMemberId]; [sentViaProxy] when the core says. */
data class MemberDeliveryStatus(val groupMemberId: Long, val memberDeliveryStatus: DeliveryStatus, val sentViaProxy: Boolean?) {
  companion object {
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazySerializer { Long.serializer() }, lazySerializer { DeliveryStatus.Serializer },
      lazySerializer { Boolean.serializer() },
    )

    fun serializer(): KSerializer<MemberDeliveryStatus> = MemberDeliveryStatusSerializer

    operator fun invoke(seen: Int, groupMemberId: Long, memberDeliveryStatus: DeliveryStatus?, sentViaProxy: Boolean?): MemberDeliveryStatus {
      checkSeen(seen, 7, MemberDeliveryStatusSerializer.descriptor)
      return MemberDeliveryStatus(groupMemberId, memberDeliveryStatus!!, sentViaProxy)
    }
  }
}

/** The network status of a connection (connected, failed ...), as the core sent it. */
@Serializable(with = SecurityItem.Serializer::class)
data class SecurityItem(val json: JsonElement) {
  object Serializer : KSerializer<SecurityItem> by JsonValueSerializer(
    "com.ixvinia.common.model.NetworkStatus", ::SecurityItem, SecurityItem::json,
  )
}

typealias NetworkStatus = SecurityItem

/** The network status of the connection [agentConnId]. */
data class ConnNetworkStatus(val agentConnId: String, val networkStatus: SecurityItem) {
  companion object {
    val serializers: Array<Lazy<Any>> = arrayOf(lazy { String.serializer() }, lazy { SecurityItem.serializer() })

    fun serializer(): KSerializer<ConnNetworkStatus> = ConnNetworkStatusSerializer

    operator fun invoke(seen: Int, agentConnId: String?, networkStatus: SecurityItem?): ConnNetworkStatus {
      checkSeen(seen, 3, ConnNetworkStatusSerializer.descriptor)
      return ConnNetworkStatus(agentConnId!!, networkStatus!!)
    }
  }
}

/** The user's chat tags ([userTags]) and the ids of the tags of the chat ([chatTags]) after a change. */
data class TagsUpdated(val user: User, val userTags: List<ChatTag>, val chatTags: List<Long>) : CR() {
  companion object {
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazySerializer { UserSerializer }, lazySerializer { ListSerializer(ChatTagSerializer) },
      lazySerializer { ListSerializer(Long.serializer()) },
    )

    fun serializer(): KSerializer<TagsUpdated> = TagsUpdatedSerializer

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(seen: Int, user: User?, userTags: List<*>?, chatTags: List<*>?): TagsUpdated {
      checkSeen(seen, 7, TagsUpdatedSerializer.descriptor)
      return TagsUpdated(user!!, userTags as List<ChatTag>, chatTags as List<Long>)
    }
  }
}

/** A direct chat, under the name of its serializer ("direct", with the contact). */
typealias ChatItemHolder = DirectChat
