/*
 * Converts Snippet to and from a structure with one optional boolean element, isSimplexLink.
 * Encoding always writes the boolean. Decoding starts from false, so input that omits the element
 * yields a Snippet with isSimplexLink false. There is no missing-field check because the element
 * is declared optional.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SnippetSerializer: GeneratedSerializer<Snippet> {
  override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("snippet", this, 1) {
    init {
      addElement("isSimplexLink", isOptional = true)
    }
  }

  override fun serialize(encoder: Encoder, value: Snippet) {
    val output = encoder.beginStructure(descriptor)
    output.encodeBooleanElement(descriptor, 0, value.isSimplexLink)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): Snippet {
    // If the element is absent this stays false, so decoding an empty object gives
    // Snippet(isSimplexLink = false).
    var isSimplexLink_ = false
    val input = decoder.beginStructure(descriptor)
    if (input.decodeSequentially()) {
      isSimplexLink_ = input.decodeBooleanElement(descriptor, 0)
    } else {
      loop@ while (true) {
        when (val i = input.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          // A repeated key overwrites the earlier value, so the last one read wins.
          0 -> isSimplexLink_ = input.decodeBooleanElement(descriptor, 0)
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(descriptor)
    return Snippet(
      isSimplexLink = isSimplexLink_
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())
}
