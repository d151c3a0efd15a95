/*
 * Converts BlockingInfo to and from a structure with one required element, reason. Both directions
 * take that element's serializer from BlockingInfo.lazySerializers at index 0, so the same
 * serializer encodes, decodes and is reported by childSerializers. When the format allows
 * sequential decoding, the element is read straight through. Otherwise the code loops over element
 * indices until the input is done. Either way, decoding fails if reason never arrived.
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

object BlockingInfoSerializer: GeneratedSerializer<BlockingInfo> {
  /**
   * Element index 0 here must match the index 0 used in every encode and decode call below.
   */
  override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.ixvinia.common.model.BlockingInfo", this, 1) {
    init {
      addElement("reason", isOptional = false)
    }
  }

  override fun serialize(encoder: Encoder, value: BlockingInfo) {
    val output = encoder.beginStructure(descriptor)
    val lazySerializers = BlockingInfo.lazySerializers
    output.encodeSerializableElement(descriptor, 0, lazySerializers[0].value, value.reason)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): BlockingInfo {
    val lazySerializers = BlockingInfo.lazySerializers
    var reason_ = null as BlockingReason?
    // bit mask of the elements that were read
    var seen = 0
    val input = decoder.beginStructure(descriptor)
    if (input.decodeSequentially()) {
      reason_ = input.decodeSerializableElement(descriptor, 0, lazySerializers[0].value, null)
      seen = 1
    } else {
      loop@ while (true) {
        when (val i = input.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            reason_ = input.decodeSerializableElement(descriptor, 0, lazySerializers[0].value, reason_)
            seen = 1
          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(descriptor)
    // With one element the full mask is 1, so a stream lacking reason leaves seen at 0 and throws
    // before the non-null assertion below can run.
    if ((seen and 1) != 1) {
      throwMissingFieldException(seen, 1, descriptor)
    }
    return BlockingInfo(
      reason = reason_!!
    )
  }

  override fun childSerializers() = arrayOf<KSerializer<*>>(BlockingInfo.lazySerializers[0].value)
}
