/*
 * Converts GroupShortLinkData to and from a structure with one required element, groupProfile.
 * GroupProfileSerializer handles that element, and it decodes into a ChatRoomUpdate value. Under
 * sequential decoding the element is read in one step. Otherwise the code loops over element
 * indices until DECODE_DONE and rejects any index other than 0 with UnknownFieldException.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object GroupShortLinkDataSerializer: GeneratedSerializer<GroupShortLinkData> {
  override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.ixvinia.common.model.GroupShortLinkData", this, 1) {
    init {
      addElement("groupProfile", isOptional = false)
    }
  }

  override fun serialize(encoder: Encoder, value: GroupShortLinkData) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, GroupProfileSerializer, value.groupProfile)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): GroupShortLinkData {
    var groupProfile_ = null as ChatRoomUpdate?
    // bit mask of the elements that were read
    var seen = 0
    val input = decoder.beginStructure(descriptor)
    if (input.decodeSequentially()) {
      groupProfile_ = input.decodeSerializableElement(descriptor, 0, GroupProfileSerializer, null)
      seen = 1
    } else {
      loop@ while (true) {
        when (val i = input.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            groupProfile_ = input.decodeSerializableElement(descriptor, 0, GroupProfileSerializer, groupProfile_)
            // If groupProfile repeats in the input, it is decoded again with the earlier value
            // passed as the previous one, and the mask stays 1.
            seen = 1
          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(descriptor)
    // If the input ended without groupProfile, seen is still 0 and this throws rather than letting
    // the assertion below fail.
    if ((seen and 1) != 1) {
      throwMissingFieldException(seen, 1, descriptor)
    }
    return GroupShortLinkData(
      groupProfile = groupProfile_!!
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(GroupProfileSerializer)
}
