/*
 * Converts Bold to and from a kotlinx.serialization structure holding one optional boolean
 * element, isSimplexLink, at index 0. Encoding hands the open structure to BoldFieldWriter between
 * beginStructure and endStructure. Decoding reads the element either sequentially or by index,
 * then passes Bold a presence flag alongside the value.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object BoldSerializer : GeneratedSerializer<Bold> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("bold") {
    element<Boolean>("isSimplexLink", isOptional = true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

  override fun serialize(encoder: Encoder, value: Bold) {
    val compositeOutput = encoder.beginStructure(descriptor)
    BoldFieldWriter.write(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): Bold {
    // Stays false when the input carries no isSimplexLink element.
    var isSimplexLink: Boolean = false
    // 1 once isSimplexLink has been read
    var seen = 1

    val compositeInput = decoder.beginStructure(descriptor)
    // In sequential mode the element is read straight away, so the flag keeps its starting value
    // of 1.
    if (compositeInput.decodeSequentially()) {
      isSimplexLink = compositeInput.decodeBooleanElement(descriptor, 0)
    } else {
      // Cleared here so that input whose loop reaches DECODE_DONE without ever reporting index 0
      // builds Bold with 0 and the default false.
      seen = 0
      loop@ while (true) {
        when (val index = compositeInput.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            isSimplexLink = compositeInput.decodeBooleanElement(descriptor, 0)
            seen = 1
          }
          else -> throw SerializationException("Unknown index $index")
        }
      }
    }
    compositeInput.endStructure(descriptor)
    return Bold(
      seen,
      isSimplexLink
    )
  }
}
