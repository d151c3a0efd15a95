/*
 * Converts Warning to and from a structure with one element, agentError, whose serializer is the
 * first entry of Warning.lazySerializers. Serialization always writes that element.
 * Deserialization records in bit 0 of a mask whether the element was seen, then passes the mask
 * and the possibly null value to the Warning constructor.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object WarningSerializer : GeneratedSerializer<Warning> {
  /**
   * The serial name is the fixed string given here. agentError is element 0 with no isOptional
   * flag, so the descriptor declares it required.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("warning") {
    element("agentError", Warning.lazySerializers[0].value.descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(Warning.lazySerializers[0].value)
  }

  override fun serialize(encoder: Encoder, value: Warning) {
    encoder.encodeStructure(descriptor) {
      encodeSerializableElement(descriptor, 0, Warning.lazySerializers[0].value as SerializationStrategy<AgentError>, value.agentError)
    }
  }

  override fun deserialize(decoder: Decoder): Warning =
    decoder.decodeStructure(descriptor) {
      var agentError: AgentError? = null
      // Bit 0 is set only when element 0 was read; if the input ends without it, the constructor
      // receives a mask of 0 and a null agentError.
      var bitMask = 0

      if (decodeSequentially()) {
        agentError = decodeSerializableElement(descriptor, 0, Warning.lazySerializers[0].value as DeserializationStrategy<AgentError>)
        bitMask = bitMask or 1
      } else {
        loop@ while (true) {
          when (val i = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@loop
            0 -> {
              agentError = decodeSerializableElement(descriptor, 0, Warning.lazySerializers[0].value as DeserializationStrategy<AgentError>, agentError)
              bitMask = bitMask or 1
            }
            else -> throw UnknownFieldException(i)
          }
        }
      }

      Warning(bitMask, agentError)
    }
}
