/*
 * Converts GroupMembers to and from a structure named "groupMembers" with two elements, "user" at
 * index 0 and "group" at index 1, each handled by its own serializer. Encoding always writes both
 * in index order. Decoding reads them positionally when the format supports sequential decoding,
 * and otherwise loops over indices until DECODE_DONE. Both values must be present at the end, or
 * construction fails.
 */
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GroupMembersSerializer: GeneratedSerializer<GroupMembers> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("groupMembers") {
    element("user", UserSerializer.descriptor)
    element("group", GroupSerializer.descriptor)
  }
  /**
   * The order must match the descriptor: UserSerializer for index 0 and GroupSerializer for index
   * 1.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserSerializer, GroupSerializer)
  override fun serialize(encoder: Encoder, value: GroupMembers) {
    val c = encoder.beginStructure(descriptor)
    c.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
    c.encodeSerializableElement(descriptor, 1, GroupSerializer, value.group)
    c.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): GroupMembers {
    val c = decoder.beginStructure(descriptor)
    var user: User? = null
    var group: Group? = null
    // In sequential mode both elements are read back to back with no previous value, so the input
    // must hold user before group.
    if (c.decodeSequentially()) {
      user = c.decodeSerializableElement(descriptor, 0, UserSerializer, null)
      group = c.decodeSerializableElement(descriptor, 1, GroupSerializer, null)
    } else {
      loop@while (true) {
        when (val index = c.decodeElementIndex(descriptor)) {
          // Keys may arrive in either order, for example group first and then user; each branch
          // keeps the latest value read for its index.
          0 -> user = c.decodeSerializableElement(descriptor, 0, UserSerializer, user)
          1 -> group = c.decodeSerializableElement(descriptor, 1, GroupSerializer, group)
          CompositeDecoder.DECODE_DONE -> break@loop
          else -> throw SerializationException("An unknown field for index $index")
        }
      }
    }
    c.endStructure(descriptor)
    // If, say, only "user" was present, the group check throws MissingFieldException("group",
    // "groupMembers") after the structure has been closed.
    return GroupMembers(user = user ?: throw MissingFieldException("user", descriptor.serialName),
                        group = group ?: throw MissingFieldException("group", descriptor.serialName))
  }
}
