@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonElement

// The records that the serializer tables (SerializerFactory, SerializerFactory2) name and nothing
// else in the app reads field by field. Where the app names no fields or values of a record, the
// record keeps the JSON value that the core sent (as the settings records do), so it goes back to
// the core unchanged. Where a table names a record that stands here under another name, the name
// points at it.

// Names of the tables for records that are here under another name.

/** The member role of an answer (MemberRole2). */
typealias MemRole = MemberRole2

/** The user's own tags of chats (ChatTag), by their serializer. */
typealias ChatCustomTag = ChatTagSerializer

/** The user's setting of one chat feature ("com.ixvinia.common.model.ChatPreference"), by its serializer. */
typealias ChatPreference = FeaturePreferenceSerializer

// Records named by the tables' `X.serializer()` entries.

/** The result of pinging a service of the core. */
@Serializable(with = ServicePingResult.Serializer::class)
data class ServicePingResult(val json: JsonElement) {
  object Serializer : KSerializer<ServicePingResult> by JsonValueSerializer(
    "com.ixvinia.common.model.ServicePingResult", ::ServicePingResult, ServicePingResult::json,
  )
}

/** A kind of record that SerializerFactory2 names at kinds 3 and 7. */
@Serializable(with = ModelType3.Serializer::class)
data class ModelType3(val json: JsonElement) {
  object Serializer : KSerializer<ModelType3> by JsonValueSerializer("com.ixvinia.common.model.ModelType3", ::ModelType3, ModelType3::json)
}

/** A kind of record that SerializerFactory2 names at kinds 10 and 11 (in lists). */
@Serializable(with = ModelType10.Serializer::class)
data class ModelType10(val json: JsonElement) {
  object Serializer : KSerializer<ModelType10> by JsonValueSerializer("com.ixvinia.common.model.ModelType10", ::ModelType10, ModelType10::json)
}

/** A tag that the core sets on a record (SerializerFactory2, kinds 5 and 6). */
@Serializable(with = VirtualTag.Serializer::class)
data class VirtualTag(val json: JsonElement) {
  object Serializer : KSerializer<VirtualTag> by JsonValueSerializer("com.ixvinia.common.model.VirtualTag", ::VirtualTag, VirtualTag::json)
}

/** The id of a chat item as the core gives it. */
@Serializable(with = ChatItemId.Serializer::class)
data class ChatItemId(val json: JsonElement) {
  object Serializer : KSerializer<ChatItemId> by JsonValueSerializer("com.ixvinia.common.model.ChatItemId", ::ChatItemId, ChatItemId::json)
}

/** What the core tells of a member of a chat. */
@Serializable(with = ChatMemberInfo.Serializer::class)
data class ChatMemberInfo(val json: JsonElement) {
  object Serializer : KSerializer<ChatMemberInfo> by JsonValueSerializer(
    "com.ixvinia.common.model.ChatMemberInfo", ::ChatMemberInfo, ChatMemberInfo::json,
  )
}

/** A part of a message's media. */
@Serializable(with = MediaPart.Serializer::class)
data class MediaPart(val json: JsonElement) {
  object Serializer : KSerializer<MediaPart> by JsonValueSerializer("com.ixvinia.common.model.MediaPart", ::MediaPart, MediaPart::json)
}

/** The version of the app's client as the core records it. */
@Serializable(with = ClientVersion.Serializer::class)
data class ClientVersion(val json: JsonElement) {
  object Serializer : KSerializer<ClientVersion> by JsonValueSerializer(
    "com.ixvinia.common.model.ClientVersion", ::ClientVersion, ClientVersion::json,
  )
}

/** A preset entry of a directory that the core offers. */
@Serializable(with = DirectoryPreset.Serializer::class)
data class DirectoryPreset(val json: JsonElement) {
  object Serializer : KSerializer<DirectoryPreset> by JsonValueSerializer(
    "com.ixvinia.common.model.DirectoryPreset", ::DirectoryPreset, DirectoryPreset::json,
  )
}

// Records that the tables name as list elements by the record's own name: the companion is the
// record's serializer.

/** A formatted part of a message's text. */
data class TextFormat(val json: JsonElement) {
  companion object : KSerializer<TextFormat> by JsonValueSerializer("com.ixvinia.common.model.TextFormat", ::TextFormat, TextFormat::json)
}

/** A queue switch of a connection, as the core reports it. */
data class ChatSwitch(val json: JsonElement) {
  companion object : KSerializer<ChatSwitch> by JsonValueSerializer("com.ixvinia.common.model.ChatSwitch", ::ChatSwitch, ChatSwitch::json)
}

/** What connecting by a link would do, as the core plans it. */
data class ConnectionPlan(val json: JsonElement) {
  companion object : KSerializer<ConnectionPlan> by JsonValueSerializer(
    "com.ixvinia.common.model.ConnectionPlan", ::ConnectionPlan, ConnectionPlan::json,
  )
}

/** [ConnectionPlan], as the connecting callers name it: the plan a link was checked with. */
typealias ConnectionSource = ConnectionPlan

/** [ConnectionPlan], as the chat sync tasks name it. */
typealias ChatState = ConnectionPlan

// Serializers of list elements that the tables name only by the serializer: each element is kept
// as the JSON value that the core sent.

object HM2Serializer : KSerializer<JsonElement> by JsonElement.serializer()

object PQESerializer : KSerializer<JsonElement> by JsonElement.serializer()

object Entry16Serializer : KSerializer<JsonElement> by JsonElement.serializer()

object Entry18Serializer : KSerializer<JsonElement> by JsonElement.serializer()

object Entry20Serializer : KSerializer<JsonElement> by JsonElement.serializer()

// The chat a record is about (ChatInfo): tagged "direct" with the contact, or "group" with the
// group's info.

/** A record of one required field, written as the JSON object {"[field]": ...}. */
private class OneFieldSerializer<T, F : Any>(
  serialName: String,
  private val field: String,
  private val child: KSerializer<F>,
  private val make: (F) -> T,
  private val read: (T) -> F,
) : KSerializer<T> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
    element(field, child.descriptor)
  }

  override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, child, read(value))
  }

  override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
    var value: F? = null
    while (true) {
      when (val index = decodeElementIndex(descriptor)) {
        0 -> value = decodeSerializableElement(descriptor, 0, child, value)
        CompositeDecoder.DECODE_DONE -> break
        else -> throw SerializationException("Unexpected index $index")
      }
    }
    make(value ?: throw SerializationException("Field '$field' is required for type with serial name '${descriptor.serialName}'"))
  }
}

/** A direct chat as the JSON object {"contact": ...}. */
object DirectChatSerializer : KSerializer<DirectChat> by OneFieldSerializer("direct", "contact", Contact.serializer(), ::DirectChat, DirectChat::contact)

/** A group chat as the JSON object {"groupInfo": ...}. */
object GroupChatSerializer : KSerializer<GroupChat> by OneFieldSerializer("group", "groupInfo", GroupInfo.serializer(), ::GroupChat, GroupChat::groupInfo)

/** ChatInfo.serializer(): the union of the direct and the group chat. */
val ChatInfoSerializer: KSerializer<ChatInfo> by lazy {
  SealedClassSerializer(
    "com.ixvinia.common.model.ChatInfo",
    ChatInfo::class,
    arrayOf(DirectChat::class, GroupChat::class),
    arrayOf(DirectChatSerializer, GroupChatSerializer),
  )
}
