/*
 * Reads and writes a CapabilitiesMessage as a one-element structure named "capabilities", with a
 * single required field "media". Its element serializer comes from
 * CapabilitiesMessage.serializers[0]. The decoder reads that one element either in sequential mode
 * or through an index loop that ends at -1 and rejects any other index. A bit mask tracks whether
 * "media" arrived, so an absent field raises a missing-field error instead of a null dereference.
 * Serializing writes only the media value inside one structure.
 */
package app.call.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object CapabilitiesMessageSerializer : GeneratedSerializer<CapabilitiesMessage> {
    override val descriptor: SerialDescriptor = run {
        val serialDesc = PluginGeneratedSerialDescriptor("capabilities", CapabilitiesMessageSerializer, 1)
        // Required element, so deserialize treats its absence as an error.
        serialDesc.addElement("media", false)
        serialDesc
    }

    /**
     * Same serializer entry used for decoding and encoding, so formats see a consistent child
     * type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CapabilitiesMessage.serializers[0].value)

    override fun deserialize(decoder: Decoder): CapabilitiesMessage {
        val dec = decoder.beginStructure(descriptor)
        val serializers = CapabilitiesMessage.serializers
        var bitMask0 = 0
        var local0: MediaCapabilities? = null
        // Sequential decoding skips index lookup because elements arrive in order and complete.
        if (dec.decodeSequentially()) {
            local0 = dec.decodeSerializableElement(descriptor, 0, serializers[0].value, null)
            bitMask0 = bitMask0 or 0x1
        } else {
            var done1 = false
            while (!done1) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    -1 -> done1 = true
                    0 -> {
                        // The prior value is handed over as the previous value when the key
                        // appears more than once.
                        local0 = dec.decodeSerializableElement(
                            descriptor,
                            0,
                            serializers[0].value,
                            local0,
                        )
                        bitMask0 = bitMask0 or 0x1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // A required field that was never read is reported as missing.
        if ((bitMask0 and 0x1) != 0x1) throwMissingFieldException(bitMask0, 0x1, descriptor)
        // Safe to assert non-null only because the mask check has passed.
        return CapabilitiesMessage(local0!!)
    }

    override fun serialize(encoder: Encoder, value: CapabilitiesMessage) {
        val dec = encoder.beginStructure(descriptor)
        val serializers = CapabilitiesMessage.serializers
        dec.encodeSerializableElement(descriptor, 0, serializers[0].value, value.media)
        dec.endStructure(descriptor)
    }
}
