/*
 * Converts ErrorMessage values to and from a one-element structure that holds the agent error.
 * Every part takes that element's serializer from entry 0 of ErrorMessage.childSerializers, so the
 * descriptor, encoding and decoding all use one definition.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ErrorSerializer : GeneratedSerializer<ErrorMessage> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("error") {
    element("agentError", ErrorMessage.childSerializers[0].value.descriptor)
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ErrorMessage.childSerializers[0].value)
  override fun serialize(encoder: Encoder, value: ErrorMessage) = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, ErrorMessage.childSerializers[0].value, value.agentError)
  }
  override fun deserialize(decoder: Decoder): ErrorMessage = decoder.decodeStructure(descriptor) {
    // bit 0 is set when the element was decoded
    var seen = 1
    var agentError: AgentError? = null
    if (decodeSequentially()) {
      agentError = decodeSerializableElement(descriptor, 0, ErrorMessage.childSerializers[0].value)
    } else {
      // Here presence depends on the input: an empty structure ends with seen = 0 and agentError
      // null.
      seen = 0
      while (true) {
        when (val i = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            agentError = decodeSerializableElement(descriptor, 0, ErrorMessage.childSerializers[0].value, agentError)
            seen = 1
          }
          else -> throw SerializationException("Unknown index $i")
        }
      }
    }
    // The constructor receives the one-bit mask together with the decoded error, or null.
    ErrorMessage(seen, agentError)
  }
}
