/*
 * Converts LiveMessage to and from kotlinx.serialization structures with four required fields: a
 * MessageItem, two strings and a boolean. deserialize reads either in one sequential pass or index
 * by index, records which fields arrived in a bit mask, and hands that mask with the values to
 * LiveMessage's constructor. serialize always writes all four fields in index order.
 */
package app.chat.ui

import app.model.MessageItemSerializer as ChatItemSerializer2
import app.model.MessageItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LiveMessageSerializer : GeneratedSerializer<LiveMessage> {
    /**
     * The four elements take indices 0 to 3, each added with isOptional false, so every field is
     * required; these indices must match those used in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixvinia.common.views.chat.LiveMessage", LiveMessageSerializer as GeneratedSerializer<*>, 4).apply {
        addElement("chatItem", false)
        addElement("typedMsg", false)
        addElement("sentMsg", false)
        addElement("sent", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ChatItemSerializer2,
            String.serializer(),
            String.serializer(),
            Boolean.serializer()
        ) as Array<KSerializer<*>>
    }

    override fun deserialize(decoder: Decoder): LiveMessage {
        val descriptor = LiveMessageSerializer.descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var chatItem: MessageItem? = null
        var str: String? = null
        var str2: String? = null
        var z: Boolean = false
        var i = 0
        // When the decoder reports sequential decoding, all four fields are read in index order
        // with no element loop, so the mask is set directly.
        if (beginStructure.decodeSequentially()) {
            chatItem = beginStructure.decodeSerializableElement(descriptor, 0, ChatItemSerializer2, null)
            str = beginStructure.decodeStringElement(descriptor, 1)
            str2 = beginStructure.decodeStringElement(descriptor, 2)
            z = beginStructure.decodeBooleanElement(descriptor, 3)
            // 15 is 1 or 2 or 4 or 8, the bits for all four fields.
            i = 15
        } else {
            // Otherwise fields may arrive in any order and each one ORs in its bit. For example,
            // input with only chatItem and sent leaves i = 1 or 8 = 9, and absent fields keep
            // their initial null or false.
            var z2 = true
            while (z2) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The previous chatItem is passed as the old value, so a repeated index 0
                        // is decoded against it.
                        chatItem = beginStructure.decodeSerializableElement(descriptor, 0, ChatItemSerializer2, chatItem)
                        i = i or 1
                    } else if (decodeElementIndex == 1) {
                        str = beginStructure.decodeStringElement(descriptor, 1)
                        i = i or 2
                    } else if (decodeElementIndex == 2) {
                        str2 = beginStructure.decodeStringElement(descriptor, 2)
                        i = i or 4
                    } else if (decodeElementIndex != 3) {
                        // Any index outside 0 to 3 throws UnknownFieldException.
                        throw UnknownFieldException(decodeElementIndex)
                    } else {
                        z = beginStructure.decodeBooleanElement(descriptor, 3)
                        i = i or 8
                    }
                } else {
                    z2 = false
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // endStructure runs before construction, and the mask goes to LiveMessage's constructor
        // along with the decoded values.
        return LiveMessage(i, chatItem, str, str2, z)
    }

    override fun serialize(encoder: Encoder, value: LiveMessage) {
        val descriptor = LiveMessageSerializer.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // All four fields are written unconditionally, in the same index order the descriptor
        // declares.
        beginStructure.encodeSerializableElement(descriptor, 0, ChatItemSerializer2, value.chatItem)
        beginStructure.encodeStringElement(descriptor, 1, value.typedMsg)
        beginStructure.encodeStringElement(descriptor, 2, value.sentMsg)
        beginStructure.encodeBooleanElement(descriptor, 3, value.sent)
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
