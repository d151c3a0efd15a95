/*
 * Converts a GroupNotFound value to and from a structure named groupNotFound that holds a single
 * Long element, groupId. Unlike the other serializers here, its companion is not itself a
 * serializer, so callers must go through instance.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class GroupNotFoundSerializer : GeneratedSerializer<GroupNotFound> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("groupNotFound", this, 1).also {
        it.addElement("groupId", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer)

  override fun deserialize(decoder: Decoder): GroupNotFound {
    // Starts at 0; if the input has no groupId it stays 0 and the mask stays 0, so only the mask
    // tells a missing id apart from a real 0.
    var groupId: Long = 0
    // bit i is set once element i has been read
    var seen1 = 0
    val dec = decoder.beginStructure(descriptor)
    if (dec.decodeSequentially()) {
      groupId = dec.decodeLongElement(descriptor, 0)
      // The sequential path always reads the single element, so the mask is 1, which is bit 0.
      seen1 = 1
    } else {
      var done = false
      while (!done) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> done = true
          0 -> { groupId = dec.decodeLongElement(descriptor, 0); seen1 = seen1 or 0b1 }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    // For the input {"groupId":7} the loop sets groupId to 7 and the mask to 0b1, and both are
    // passed to the constructor.
    return GroupNotFound(seen1, groupId)
  }

  override fun serialize(encoder: Encoder, value: GroupNotFound) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeLongElement(descriptor, 0, value.groupId)
    enc.endStructure(descriptor)
  }

  companion object {
    val instance: KSerializer<GroupNotFound> = GroupNotFoundSerializer()
  }
}
