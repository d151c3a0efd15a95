/*
 * Turns GroupMemberNotFound into a structure holding one required Long, groupMemberId, and back. A
 * Long cannot be null, so deserialize tracks presence with a separate flag instead of a null
 * check. It throws MissingFieldException after endStructure if the element never arrived.
 * serialize always writes the element.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GroupMemberNotFoundSerializer: GeneratedSerializer<GroupMemberNotFound> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("groupMemberNotFound", this, 1).apply {
      addElement("groupMemberId", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(Long.serializer())

  override fun deserialize(decoder: Decoder): GroupMemberNotFound {
    val dec = decoder.beginStructure(descriptor)
    var groupMemberId = 0L
    // The flag is needed because 0L is also a real value. Without it, an input lacking
    // groupMemberId would become GroupMemberNotFound(0) with no error.
    var set0 = false

    if (dec.decodeSequentially()) {
      groupMemberId = dec.decodeLongElement(descriptor, 0)
      set0 = true
    } else {
      loop@ while (true) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          // A repeated key overwrites the earlier value, and the flag stays true.
          0 -> {
            groupMemberId = dec.decodeLongElement(descriptor, i)
            set0 = true
          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    // For example, an empty object reaches this point with set0 false and fails, while an input
    // whose groupMemberId is 0 passes with id 0.
    if (!set0) throw MissingFieldException("groupMemberId", descriptor.serialName)
    return GroupMemberNotFound(groupMemberId)
  }

  override fun serialize(encoder: Encoder, value: GroupMemberNotFound) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeLongElement(descriptor, 0, value.groupMemberId)
    enc.endStructure(descriptor)
  }
}
