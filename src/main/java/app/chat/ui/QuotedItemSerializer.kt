/*
 * Serializes ChatItemWrapper as a structure with one required element, chatItem, encoded through
 * MessageItemSerializer. Deserializing takes the sequential path when the decoder offers it.
 * Otherwise it loops over element indices until the decoder reports it is done.
 */
package app.chat.ui

import app.chat.ui.ChatItemWrapper
import app.model.MessageItem
import app.model.MessageItemSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object QuotedItemSerializer : GeneratedSerializer<ChatItemWrapper> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "com.ixvinia.common.views.chat.ComposeContextItem.QuotedItem",
      this,
      1
    ).also { it.addElement("chatItem", false) }

  override fun serialize(encoder: Encoder, value: ChatItemWrapper) {
    val serialDesc = descriptor
    val compositeEncoder = encoder.beginStructure(serialDesc)
    val companion = ChatItemWrapper.Companion
    compositeEncoder.encodeSerializableElement(serialDesc, 0, MessageItemSerializer, value.chatItem)
    compositeEncoder.endStructure(serialDesc)
  }

  override fun deserialize(decoder: Decoder): ChatItemWrapper {
    val serialDesc = descriptor
    val compositeDecoder = decoder.beginStructure(serialDesc)
    // Bit mask of the elements that were read
    var seen = 1
    var chatItem: MessageItem? = null
    // Sequential decoders deliver elements in declaration order without indices, so element 0 is
    // read directly and seen keeps its starting value of 1.
    if (compositeDecoder.decodeSequentially()) {
      chatItem = compositeDecoder.decodeSerializableElement(serialDesc, 0, MessageItemSerializer, null)
    } else {
      var decoding = 1
      seen = 0
      while (decoding != 0) {
        val index = compositeDecoder.decodeElementIndex(serialDesc)
        // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
        if (index != -1) {
          if (index != 0) {
            // Only index 0 is declared, so any other index in the input throws
            // UnknownFieldException.
            throw UnknownFieldException(index)
          }
          chatItem = compositeDecoder.decodeSerializableElement(serialDesc, 0, MessageItemSerializer, chatItem)
          seen = 1
        } else {
          decoding = 0
        }
      }
    }
    compositeDecoder.endStructure(serialDesc)
    // If chatItem never appeared, seen stays 0 and the constructor gets a mask of 0 with a null
    // item.
    return ChatItemWrapper(seen, chatItem)
  }

  /**
   * Lists MessageItemSerializer as the serializer for element 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MessageItemSerializer)
}
