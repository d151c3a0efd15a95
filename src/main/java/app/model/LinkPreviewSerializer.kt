/*
 * Converts ItemPayload values to and from kotlinx.serialization formats as a structure of four
 * string elements: uri, title, description and image, under the serial name given in the
 * descriptor. Decoding collects the strings in local variables, marks each one read in a four-bit
 * mask and constructs the payload only when all four are present. Encoding writes them back in the
 * same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LinkPreviewSerializer : GeneratedSerializer<ItemPayload> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixvinia.common.model.LinkPreview", this, 4).apply {
    addElement("uri", false)
    addElement("title", false)
    addElement("description", false)
    addElement("image", false)
  }

  /**
   * Each of the four elements uses a String serializer, listed in descriptor index order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): ItemPayload {
    val dec = decoder.beginStructure(descriptor)
    // Bits 1, 2, 4 and 8 mark uri, title, description and image, so 15 means all four were read.
    var seen = 0
    var uri: String? = null
    var title: String? = null
    var description: String? = null
    var image: String? = null

    // Sequential decoding reads the four strings in declared order and sets the full mask
    // directly.
    if (dec.decodeSequentially()) {
      uri = dec.decodeStringElement(descriptor, 0)
      title = dec.decodeStringElement(descriptor, 1)
      description = dec.decodeStringElement(descriptor, 2)
      image = dec.decodeStringElement(descriptor, 3)
      seen = 15
    } else {
      while (true) {
        // Strings are read by index in whatever order the format reports them; a repeated index
        // overwrites the earlier value, and an empty string still counts as present.
        when (val index = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> { uri = dec.decodeStringElement(descriptor, 0); seen = seen or 1 }
          1 -> { title = dec.decodeStringElement(descriptor, 1); seen = seen or 2 }
          2 -> { description = dec.decodeStringElement(descriptor, 2); seen = seen or 4 }
          3 -> { image = dec.decodeStringElement(descriptor, 3); seen = seen or 8 }
          else -> throw UnknownFieldException(index)
        }
      }
    }

    // For example, with image missing, seen ends at 1 + 2 + 4 = 7, and the check below throws
    // instead of building a payload.
    dec.endStructure(descriptor)
    // All four elements are required
    if (seen != 15) throwMissingFieldException(seen, 15, descriptor)
    return ItemPayload(uri = uri!!, title = title!!, description = description!!, image = image!!)
  }

  override fun serialize(encoder: Encoder, value: ItemPayload) {
    val output = encoder.beginStructure(descriptor)

    // All four elements are written unconditionally, which meets the decoder's requirement that
    // each one appears.
    output.encodeStringElement(descriptor, 0, value.uri)
    output.encodeStringElement(descriptor, 1, value.title)
    output.encodeStringElement(descriptor, 2, value.description)
    output.encodeStringElement(descriptor, 3, value.image)
    output.endStructure(descriptor)
  }
}
