/*
 * Serializes PqEnabled as a structure named "pqEnabled" with one required Boolean element,
 * enabled. The descriptor made in init drives both directions. Decoding reads the flag either in
 * order or by index and records in bit 0x1 whether it was seen, then builds PqEnabled from that
 * mask and the flag. Encoding always writes the flag.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object PqEnabledSerializer : GeneratedSerializer<PqEnabled> {
    override val descriptor: SerialDescriptor
    init {
        val serialDesc = PluginGeneratedSerialDescriptor("pqEnabled", this, 1)
        serialDesc.addElement("enabled", false)
        descriptor = serialDesc
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer
    )
    override fun deserialize(decoder: Decoder): PqEnabled {
        val dec = decoder.beginStructure(descriptor)
        // one bit per element that was read from the input
        var bitMask0 = 0
        // Starts as false, so an absent flag and an explicit false differ only in bit 0x1 of the
        // mask.
        var enabled = false
        // In sequential mode the single element is guaranteed to come next, so it is read without
        // an index lookup.
        if (dec.decodeSequentially()) {
            enabled = dec.decodeBooleanElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
        } else {
            var loop = true
            while (loop) {
                // -1 ends the loop; any index other than 0 is rejected with UnknownFieldException.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        enabled = dec.decodeBooleanElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // For input with no enabled element, this passes a mask of 0 and false.
        return PqEnabled(bitMask0, enabled)
    }
    override fun serialize(encoder: Encoder, value: PqEnabled) {
        val sd = descriptor
        val composite = encoder.beginStructure(sd)
        composite.encodeBooleanElement(sd, 0, value.enabled)
        composite.endStructure(sd)
    }
}
