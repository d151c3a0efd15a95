/*
 * Serializes InvalidJson as a structure named "invalidJSON" with one string element, "json", at
 * index 0. The value is held as a plain string and passed through unparsed. Deserialization
 * accepts positional or keyed input and fails on unknown indices or an absent "json".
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
object InvalidJsonSerializer: GeneratedSerializer<InvalidJson> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("invalidJSON") {
    element<String>("json")
  }
  /**
   * Matches the descriptor's only element, a String at index 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
  override fun serialize(encoder: Encoder, value: InvalidJson) {
    val c = encoder.beginStructure(descriptor)
    c.encodeStringElement(descriptor, 0, value.json)
    c.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): InvalidJson {
    val c = decoder.beginStructure(descriptor)
    var json: String? = null
    // In positional input the first element is taken as "json" with no name check.
    if (c.decodeSequentially()) {
      json = c.decodeStringElement(descriptor, 0)
    } else {
      loop@while (true) {
        when (val index = c.decodeElementIndex(descriptor)) {
          // In keyed input a duplicate "json" key overwrites the earlier string, so the last value
          // read wins.
          0 -> json = c.decodeStringElement(descriptor, 0)
          CompositeDecoder.DECODE_DONE -> break@loop
          else -> throw SerializationException("An unknown field for index $index")
        }
      }
    }
    c.endStructure(descriptor)
    // An absent key throws MissingFieldException("json", "invalidJSON"), while an empty string is
    // accepted as a valid value.
    return InvalidJson(json ?: throw MissingFieldException("json", descriptor.serialName))
  }
}
