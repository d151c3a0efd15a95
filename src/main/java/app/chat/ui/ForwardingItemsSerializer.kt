/*
 * Reads and writes ForwardingItems as a structure of two elements: chatItems at index 0 and
 * fromChatInfo at index 1. Both use the element serializers held in
 * ForwardingItems.childSerializers. serialize always writes both elements in index order.
 * deserialize either reads both in order when the decoder allows sequential decoding, or loops
 * over the indices the decoder reports until it signals the end. In both cases it passes the
 * values and a bit mask of the elements seen to the ForwardingItems constructor.
 */
package app.chat.ui

import app.model.ChatInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ForwardingItemsSerializer : GeneratedSerializer<ForwardingItems> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixvinia.common.views.chat.ComposeContextItem.ForwardingItems", this, 2).apply {
            addElement("chatItems", false)
            addElement("fromChatInfo", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ForwardingItems.childSerializers[0].value, ForwardingItems.childSerializers[1].value)

    override fun deserialize(decoder: Decoder): ForwardingItems {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val parameterObj = ForwardingItems.childSerializers
        var list: List<*>? = null
        val shouldDecodeSequentially = compositeDecoder.decodeSequentially()
        var callbackConstraintsValue: ChatInfo? = null
        // Bit mask of the elements that were read
        var bitVal = 0
        if (shouldDecodeSequentially) {
            list = compositeDecoder.decodeSerializableElement(descriptor, 0, parameterObj[0].value as KSerializer<List<*>>, null)
            // Sequential mode always reads both elements, so the mask is 3: bit 1 for chatItems
            // plus bit 2 for fromChatInfo.
            bitVal = 3
            callbackConstraintsValue = compositeDecoder.decodeSerializableElement(descriptor, 1, parameterObj[1].value as KSerializer<ChatInfo>, null)
        } else {
            var i = 1
            // The loop ends only when decodeElementIndex returns -1, the DECODE_DONE marker. Any
            // index other than 0 or 1 throws UnknownFieldException.
            while (i != 0) {
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex == -1) {
                    i = 0
                } else if (decodeElementIndex == 0) {
                    // The current list is passed as the old value, so a repeated index 0 decodes
                    // against the earlier list, and bit 1 simply stays set.
                    list = compositeDecoder.decodeSerializableElement(descriptor, 0, parameterObj[0].value as KSerializer<List<*>>, list)
                    bitVal = bitVal or 1
                } else {
                    if (decodeElementIndex != 1) {
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    callbackConstraintsValue = compositeDecoder.decodeSerializableElement(descriptor, 1, parameterObj[1].value as KSerializer<ChatInfo>, callbackConstraintsValue)
                    // For example, input holding only fromChatInfo leaves bitVal at 2, with list
                    // still null.
                    bitVal = bitVal or 2
                }
            }
        }
        // endStructure runs in both modes, only after every element has been read.
        compositeDecoder.endStructure(descriptor)
        return ForwardingItems(bitVal, list, callbackConstraintsValue)
    }

    override fun serialize(encoder: Encoder, value: ForwardingItems) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val parameterObj = ForwardingItems.childSerializers
        compositeEncoder.encodeSerializableElement(descriptor, 0, parameterObj[0].value, value.chatItems)
        compositeEncoder.encodeSerializableElement(descriptor, 1, parameterObj[1].value, value.fromChatInfo)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
