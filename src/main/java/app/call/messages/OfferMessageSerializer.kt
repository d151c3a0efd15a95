/*
 * Reads and writes an Offer as a three-element structure named "offer": offer text, ICE candidates
 * and capabilities. The two strings use the primitive string calls, and capabilities uses
 * CapabilitiesSerializer. Decoding fills three nullable locals, either in fixed order or by index,
 * and sets one mask bit per element read. Construction only happens once all three bits are
 * present. Serializing writes the fields in the same index order as the descriptor.
 */
package app.call.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object OfferMessageSerializer : GeneratedSerializer<Offer> {
    override val descriptor: SerialDescriptor = run {
        // The element count of 3 must match the addElement calls below and the mask width of 0x7.
        val serialDesc = PluginGeneratedSerialDescriptor("offer", OfferMessageSerializer, 3)
        serialDesc.addElement("offer", false)
        serialDesc.addElement("iceCandidates", false)
        serialDesc.addElement("capabilities", false)
        serialDesc
    }

    /**
     * The order must match the element indices: 0 and 1 are strings and 2 is capabilities.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), CapabilitiesSerializer)

    override fun deserialize(decoder: Decoder): Offer {
        val dec = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: Capabilities? = null
        // In sequential mode all three elements are read in declaration order without querying
        // indices.
        if (dec.decodeSequentially()) {
            local0 = dec.decodeStringElement(descriptor, 0)
            // Bits map to elements as 0x1 for offer, 0x2 for iceCandidates and 0x4 for
            // capabilities.
            bitMask0 = bitMask0 or 0x1
            local1 = dec.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0x2
            local2 = dec.decodeSerializableElement(descriptor, 2, CapabilitiesSerializer, null)
            bitMask0 = bitMask0 or 0x4
        } else {
            var done1 = false
            while (!done1) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    -1 -> done1 = true
                    0 -> {
                        // A repeated string key simply overwrites the earlier value.
                        local0 = dec.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    1 -> {
                        local1 = dec.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0x2
                    }
                    2 -> {
                        // Capabilities get the earlier decoded value as the previous value, unlike
                        // the strings.
                        local2 = dec.decodeSerializableElement(
                            descriptor,
                            2,
                            CapabilitiesSerializer,
                            local2,
                        )
                        bitMask0 = bitMask0 or 0x4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // Required fields that were never read are reported as missing.
        if ((bitMask0 and 0x7) != 0x7) throwMissingFieldException(bitMask0, 0x7, descriptor)
        // All three assertions hold because every bit was confirmed by the check above.
        return Offer(local0!!, local1!!, local2!!)
    }

    override fun serialize(encoder: Encoder, value: Offer) {
        val dec = encoder.beginStructure(descriptor)
        dec.encodeStringElement(descriptor, 0, value.offer)
        dec.encodeStringElement(descriptor, 1, value.iceCandidates)
        dec.encodeSerializableElement(descriptor, 2, CapabilitiesSerializer, value.capabilities)
        dec.endStructure(descriptor)
    }
}
