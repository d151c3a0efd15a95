/*
 * Maps InternalError to a structure serialized as "INTERNAL" with a single string element
 * "internalErr". Encoding writes that string at index 0. Decoding reads it positionally or through
 * the index loop. It rejects any other index and requires the string to be present.
 */
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object InternalErrorSerializer: GeneratedSerializer<InternalError> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("INTERNAL") {
    element<String>("internalErr")
  }
  /**
   * A single built-in String serializer matches the single string element at index 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
  override fun serialize(encoder: Encoder, value: InternalError) {
    val c = encoder.beginStructure(descriptor)
    c.encodeStringElement(descriptor, 0, value.internalErr)
    c.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): InternalError {
    val c = decoder.beginStructure(descriptor)
    var internalErr: String? = null
    if (c.decodeSequentially()) {
      // Sequential decoding reads index 0 directly, with no key lookup.
      internalErr = c.decodeStringElement(descriptor, 0)
    } else {
      loop@while (true) {
        when (val index = c.decodeElementIndex(descriptor)) {
          // Strings are read with no previous value, so if the key repeats, the last occurrence is
          // the one kept.
          0 -> internalErr = c.decodeStringElement(descriptor, 0)
          CompositeDecoder.DECODE_DONE -> break@loop
          else -> throw SerializationException("An unknown field for index $index")
        }
      }
    }
    c.endStructure(descriptor)
    // The string may be empty; only a missing key leaves null here, and that throws
    // MissingFieldException("internalErr", "INTERNAL").
    return InternalError(internalErr ?: throw MissingFieldException("internalErr", descriptor.serialName))
  }
}
