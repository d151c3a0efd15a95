/*
 * Converts ResponseError to and from a one-element structure named "responseError", whose single
 * element responseErr uses the serializer at position 0 of ResponseError.childSerializers.
 * childSerializers, deserialize and serialize each fetch that entry's value at the point of use,
 * so all three share one serializer. deserialize sets bit 1 when the element is read and passes
 * the mask with the value to the ResponseError constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ResponseErrorSerializer: GeneratedSerializer<ResponseError> {
  override val descriptor: SerialDescriptor
  init {
    val pd = PluginGeneratedSerialDescriptor("responseError", this, 1)
    pd.addElement("responseErr", false)
    descriptor = pd
  }
  /**
   * The returned array holds just that one serializer, matching the descriptor's single element at
   * index 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> = ResponseError.childSerializers.let { arrayOf(it[0].value) }
  override fun deserialize(decoder: Decoder): ResponseError {
    val dec = decoder.beginStructure(descriptor)
    // one bit per element read from the input
    var bitMask0 = 0
    // This stays null when the input lacks the element, and the mask then stays 0.
    var local0: ResponseErr? = null
    if (dec.decodeSequentially()) {
      local0 = dec.decodeSerializableElement(descriptor, 0, ResponseError.childSerializers.let { it[0].value })
      bitMask0 = bitMask0 or 1
    } else {
      loop@while (true) {
        when (val index = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            // Passing local0 hands any earlier value to the element serializer if the key repeats.
            local0 = dec.decodeSerializableElement(descriptor, 0, ResponseError.childSerializers.let { it[0].value }, local0)
            bitMask0 = bitMask0 or 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    return ResponseError(bitMask0, local0)
  }
  override fun serialize(encoder: Encoder, value: ResponseError) {
    val dec = encoder.beginStructure(descriptor)
    // The element is always written, so a round trip reads it back with mask 1.
    dec.encodeSerializableElement(descriptor, 0, ResponseError.childSerializers.let { it[0].value }, value.responseErr)
    dec.endStructure(descriptor)
  }
}
