/*
 * Converts CIMentionMember values to and from kotlinx.serialization formats as a four-element
 * structure: member id, display name, nullable local alias and member role. Serialization writes
 * every element in descriptor order, including a null alias. Deserialization reads the elements
 * either sequentially or by index, and passes a bitmask of those seen to the CIMentionMember
 * constructor. Indices 0 to 3 must stay aligned across the descriptor, childSerializers, serialize
 * and deserialize.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object CIMentionMemberSerializer : GeneratedSerializer<CIMentionMember> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ixvinia.common.model.CIMentionMember") {
    element("groupMemberId", Long.serializer().descriptor)
    element("displayName", String.serializer().descriptor)
    // Nullable but not marked optional, so the element is part of every encoded value even when
    // its value is null.
    element("localAlias", String.serializer().nullable.descriptor)
    element("memberRole", MemberRole2.serializer().descriptor)
  }

  /**
   * Mirrors the descriptor order, with the alias serializer wrapped as nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Long.serializer(),
    String.serializer(),
    String.serializer().nullable,
    MemberRole2.serializer()
  )

  override fun serialize(encoder: Encoder, value: CIMentionMember) {
    encoder.encodeStructure(descriptor) {
      encodeLongElement(descriptor, 0, value.groupMemberId)
      encodeStringElement(descriptor, 1, value.displayName)
      // Written unconditionally. A null alias is encoded as the format's null rather than skipped.
      encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.localAlias)
      encodeSerializableElement(descriptor, 3, MemberRole2.serializer(), value.memberRole)
    }
  }

  override fun deserialize(decoder: Decoder): CIMentionMember =
    decoder.decodeStructure(descriptor) {
      // bit i is set when element i was decoded
      var seen = 0
      // Placeholders for elements the input may lack; their bits stay clear in that case.
      var groupMemberId: Long = 0
      var displayName: String? = null
      var localAlias: String? = null
      var memberRole: MemberRole2? = null
      // Sequential formats deliver all four elements in order, so the mask is 15 (0b1111) at once.
      if (decodeSequentially()) {
        groupMemberId = decodeLongElement(descriptor, 0)
        displayName = decodeStringElement(descriptor, 1)
        localAlias = decodeNullableSerializableElement(descriptor, 2, String.serializer())
        memberRole = decodeSerializableElement(descriptor, 3, MemberRole2.serializer())
        seen = 15
      } else {
        // Indexed decoding sets bit 1 shl index for each element read. An input holding only
        // groupMemberId and memberRole ends with seen = 1 or 8 = 9.
        while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break
            0 -> {
              groupMemberId = decodeLongElement(descriptor, index)
              seen = seen or 1
            }
            1 -> {
              displayName = decodeStringElement(descriptor, index)
              seen = seen or 2
            }
            2 -> {
              localAlias = decodeNullableSerializableElement(descriptor, index, String.serializer(), localAlias)
              seen = seen or 4
            }
            3 -> {
              memberRole = decodeSerializableElement(descriptor, index, MemberRole2.serializer(), memberRole)
              seen = seen or 8
            }
            else -> throw SerializationException("Unknown index $index")
          }
        }
      }
      // Absent elements arrive here as 0 or null with their bit clear.
      CIMentionMember(seen, groupMemberId, displayName, localAlias, memberRole)
    }
}
