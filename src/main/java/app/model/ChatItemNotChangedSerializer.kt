/*
 * Converts a ChatItemNotChanged to and from a kotlinx.serialization structure with two required
 * elements: user at index 0 and chatItem at index 1. The descriptor fixes these names and indices,
 * and childSerializers lists the element serializers in the same order. Both deserialize and
 * serialize address elements by index, so all three must change together. Decoding records which
 * elements arrived in a bit mask and passes it to the constructor with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ChatItemNotChangedSerializer : GeneratedSerializer<ChatItemNotChanged> {
  /**
   * The count of 2 must equal the number of addElement calls below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("chatItemNotChanged",
      this, 2).apply {
    addElement("user", false)
    addElement("chatItem", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(UserSerializer, ChatItemSerializer)
  }

  override fun deserialize(decoder: Decoder): ChatItemNotChanged {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask = 0
    var user: User? = null
    var chatItem: ChatItem2? = null
    // This path is taken when the format promises every element once and in index order. The mask
    // becomes 3: bit 1 for user plus bit 2 for chatItem.
    if (composite.decodeSequentially()) {
        user = composite.decodeSerializableElement(descriptor, 0, UserSerializer, null)
        chatItem = composite.decodeSerializableElement(descriptor, 1, ChatItemSerializer, null)
        bitMask = 3
    } else {
        var fieldIndex = 0
        while (fieldIndex != -1) {
            val propertyIndex = composite.decodeElementIndex(descriptor)
            if (propertyIndex != -1) {
                if (propertyIndex != 0) {
                    if (propertyIndex != 1) {
                        // Any index other than 0, 1 or the end marker -1 aborts decoding.
                        throw UnknownFieldException(propertyIndex)
                    }
                    // The value decoded so far is passed as the previous value, so a repeated key
                    // reaches the child serializer with that value instead of null.
                    chatItem = composite.decodeSerializableElement(descriptor, 1, ChatItemSerializer, chatItem)
                    bitMask = bitMask or 2
                    continue
                }
                user = composite.decodeSerializableElement(descriptor, 0, UserSerializer, user)
                bitMask = bitMask or 1
                continue
            }
            fieldIndex = propertyIndex
        }
    }
    // Must pair with beginStructure and runs only once the loop has seen -1.
    composite.endStructure(descriptor)
    return ChatItemNotChanged(bitMask, user, chatItem)
  }

  override fun serialize(encoder: Encoder, value: ChatItemNotChanged) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
    composite.encodeSerializableElement(descriptor, 1, ChatItemSerializer, value.chatItem)
    composite.endStructure(descriptor)
  }
}
