/*
 * Reads and writes a PayloadHolder as a structure with one nullable link preview element at index
 * 0. Deserializing also reports, through the holder's first value, whether that element was
 * present, while serializing always writes it, even when null.
 */
package app.chat.ui

import app.model.ItemPayload
import app.model.LinkPreviewSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CLinkPreviewSerializer : GeneratedSerializer<PayloadHolder> {
    /**
     * Descriptor of one element; index 0 is the one every encode and decode call below uses.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ixvinia.common.views.chat.ComposePreview.CLinkPreview",
        this,
        1
    ).apply {
        addElement("linkPreview", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LinkPreviewSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): PayloadHolder {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // seen starts at 1 because sequential decoding always reads the element.
        var seen = 1
        var payload: ItemPayload? = null
        if (composite.decodeSequentially()) {
            payload = composite.decodeNullableSerializableElement(desc, 0, LinkPreviewSerializer, null)
        } else {
            var more = true
            // In indexed decoding the element may be absent, so seen starts at 0 and becomes 1
            // only when index 0 appears.
            seen = 0
            while (more) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> more = false
                    0 -> {
                        // The previous payload is passed as the old value, so a repeated index 0
                        // decodes against it.
                        payload = composite.decodeNullableSerializableElement(desc, 0, LinkPreviewSerializer, payload)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Reached after either branch; an unknown index throws before it.
        composite.endStructure(desc)
        return PayloadHolder(seen, payload)
    }

    override fun serialize(encoder: Encoder, value: PayloadHolder) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeNullableSerializableElement(desc, 0, LinkPreviewSerializer, value.payload)
        composite.endStructure(desc)
    }
}
