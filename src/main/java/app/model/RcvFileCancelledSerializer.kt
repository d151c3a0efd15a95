/*
 * Converts a RcvFileCancelled value to and from a three-element structure named rcvFileCancelled,
 * in which only the middle element, a chat item, may be null. Both directions wrap
 * ChatItemSerializer in null handling: childSerializers uses the nullable extension, while
 * deserialize and serialize use the nullable element calls. Deserialize fills a three-bit presence
 * mask alongside the values and passes both to the RcvFileCancelled constructor.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class RcvFileCancelledSerializer : GeneratedSerializer<RcvFileCancelled> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("rcvFileCancelled", this, 3).also {
        it.addElement("user", false)
        // The wire key ends in an underscore, chatItem_, so an input key spelled chatItem is not
        // matched to this element.
        it.addElement("chatItem_", false)
        it.addElement("rcvFileTransfer", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserSerializer.instance, ChatItemSerializer.instance.nullable, RcvFileTransferSerializer.instance)

  override fun deserialize(decoder: Decoder): RcvFileCancelled {
    var user: User? = null
    var chatItem: ChatItem2? = null
    var rcvFileTransfer: RcvFileTransfer? = null
    // bit i is set once element i has been read
    var seen1 = 0
    val dec = decoder.beginStructure(descriptor)
    if (dec.decodeSequentially()) {
      user = dec.decodeSerializableElement(descriptor, 0, UserSerializer.instance, null)
      chatItem = dec.decodeNullableSerializableElement(descriptor, 1, ChatItemSerializer.instance, null)
      rcvFileTransfer = dec.decodeSerializableElement(descriptor, 2, RcvFileTransferSerializer.instance, null)
      // The sequential path reads all three elements, so every bit of 0b111 is set.
      seen1 = 7
    } else {
      var done = false
      while (!done) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> done = true
          0 -> { user = dec.decodeSerializableElement(descriptor, 0, UserSerializer.instance, user); seen1 = seen1 or 0b1 }
          // An explicit null still sets bit 1 (0b10), so the mask tells a null chat item apart
          // from a missing one.
          1 -> { chatItem = dec.decodeNullableSerializableElement(descriptor, 1, ChatItemSerializer.instance, chatItem); seen1 = seen1 or 0b10 }
          2 -> { rcvFileTransfer = dec.decodeSerializableElement(descriptor, 2, RcvFileTransferSerializer.instance, rcvFileTransfer); seen1 = seen1 or 0b100 }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    return RcvFileCancelled(seen1, user, chatItem, rcvFileTransfer)
  }

  override fun serialize(encoder: Encoder, value: RcvFileCancelled) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeSerializableElement(descriptor, 0, UserSerializer.instance, value.user)
    // When chatItem is null this writes an encoded null for element 1 instead of calling
    // ChatItemSerializer.
    enc.encodeNullableSerializableElement(descriptor, 1, ChatItemSerializer.instance, value.chatItem)
    enc.encodeSerializableElement(descriptor, 2, RcvFileTransferSerializer.instance, value.rcvFileTransfer)
    enc.endStructure(descriptor)
  }

  companion object : KSerializer<RcvFileCancelled> by RcvFileCancelledSerializer() {
    val instance: KSerializer<RcvFileCancelled> = RcvFileCancelledSerializer()
  }
}
