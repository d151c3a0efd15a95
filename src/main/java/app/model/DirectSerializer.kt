/*
 * Serializes ChatItemHolder as a one-element structure named "direct", whose element "contact" is
 * written and read by the aliased contact serializer. Decoding takes elements in declared order
 * when the format allows it, and otherwise walks indexed keys in any order. It throws on an
 * unknown index and fails when no contact was read.
 */
package app.model

// ContactSerializer in this package is the serializer of a feature choice's contact case; the
// "direct" chat holds the Contact record, whose serializer is ContactSerializer2.
import app.model.ContactSerializer2 as ContactSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DirectSerializer: GeneratedSerializer<ChatItemHolder> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("direct") {
    element("contact", ContactSerializer.descriptor)
  }
  /**
   * Listed in descriptor index order, so index 0 maps to the contact serializer; changing the
   * element list without this array would misalign them.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ContactSerializer)
  override fun serialize(encoder: Encoder, value: ChatItemHolder) {
    val c = encoder.beginStructure(descriptor)
    c.encodeSerializableElement(descriptor, 0, ContactSerializer, value.contact)
    c.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): ChatItemHolder {
    val c = decoder.beginStructure(descriptor)
    var contact: Contact? = null
    // When true, the format promises every element in declared order, so the index loop is skipped
    // and element 0 is read directly.
    if (c.decodeSequentially()) {
      contact = c.decodeSerializableElement(descriptor, 0, ContactSerializer, null)
    } else {
      loop@while (true) {
        when (val index = c.decodeElementIndex(descriptor)) {
          // The contact read so far is passed in as the previous value, so a repeated "contact"
          // key goes through the serializer again instead of being rejected.
          0 -> contact = c.decodeSerializableElement(descriptor, 0, ContactSerializer, contact)
          CompositeDecoder.DECODE_DONE -> break@loop
          else -> throw SerializationException("An unknown field for index $index")
        }
      }
    }
    c.endStructure(descriptor)
    // endStructure runs before this check, so a missing contact raises MissingFieldException
    // naming "contact" in "direct" only after the input structure is closed.
    return ChatItemHolder(contact = contact ?: throw MissingFieldException("contact", descriptor.serialName))
  }
}
