/*
 * Reads and writes a ChatRoomHolder as a one-element structure whose single element,
 * contactRequest, goes through ContactRequestDataSerializer. Decoding records in a bit mask
 * whether that element was seen, then passes the mask and the value to the ChatRoomHolder
 * constructor. Encoding always writes the element.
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

object ContactRequestSerializer : GeneratedSerializer<ChatRoomHolder> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("contactRequest", this, 1).apply {
    addElement("contactRequest", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    ContactRequestDataSerializer
  )

  override fun deserialize(decoder: Decoder): ChatRoomHolder = decoder.beginStructure(descriptor).run {
    var index = 0
    var bitMap = 0
    var contactRequest: Any? = null
    // In sequential mode the element is read once and the mask is 1. Otherwise a missing key
    // leaves contactRequest null and the mask 0, and any index other than 0 throws
    // UnknownFieldException.
    if(decodeSequentially()) {
      contactRequest = decodeSerializableElement(descriptor, 0, ContactRequestDataSerializer, null)
      bitMap = 1
    } else {
      do {
        when(val elementIndex = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> index = -1
          0 -> {
            // The earlier value is passed back as the previous value, so a repeated key reaches
            // the decoder with what was already read.
            contactRequest = decodeSerializableElement(descriptor, 0, ContactRequestDataSerializer, contactRequest)
            bitMap = bitMap or 1
          }
          else -> throw UnknownFieldException(elementIndex)
        }
      } while(index > -1)
    }
    endStructure(descriptor)
    ChatRoomHolder(bitMap, contactRequest as ContactRequestData?)
  }

  override fun serialize(encoder: Encoder, value: ChatRoomHolder) = encoder.beginStructure(descriptor).run {
    encodeSerializableElement(descriptor, 0, ContactRequestDataSerializer, value.contactRequest)
    endStructure(descriptor)
  }
}
