/*
 * Converts ActionContent.Connected to and from any kotlinx.serialization format as a structure
 * named "connected" that holds one required string, sessionCode. The descriptor built in init is
 * shared by serialize and deserialize, so element index 0 means sessionCode in both directions.
 * Reading records which elements arrived in a bit mask and passes that mask, together with the
 * values, to the Connected constructor.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ConnectedSerializer : GeneratedSerializer<ActionContent.Connected> {
    override val descriptor: SerialDescriptor
    init {
        // Sizes the descriptor for exactly one element, which the next line adds as index 0.
        val serialDesc = PluginGeneratedSerialDescriptor("connected", this, 1)
        serialDesc.addElement("sessionCode", false)
        descriptor = serialDesc
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer
    )
    override fun deserialize(decoder: Decoder): ActionContent.Connected {
        val dec = decoder.beginStructure(descriptor)
        // one bit per element that was read from the input
        var bitMask0 = 0
        var sessionCode: String? = null
        // A format that returns true here promises to deliver every element once and in
        // declaration order, so the one field is read directly without asking for indexes.
        if (dec.decodeSequentially()) {
            sessionCode = dec.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
        } else {
            var loop = true
            while (loop) {
                // -1 means the input has no more elements; any index other than 0 is outside this
                // descriptor and stops decoding with an exception.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        sessionCode = dec.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // If sessionCode never appeared, it is still null here and bit 0x1 is clear in the mask,
        // for example a mask of 0 for an empty structure.
        return ActionContent.Connected(bitMask0, sessionCode)
    }
    override fun serialize(encoder: Encoder, value: ActionContent.Connected) {
        val sd = descriptor
        val composite = encoder.beginStructure(sd)
        composite.encodeStringElement(sd, 0, value.sessionCode)
        composite.endStructure(sd)
    }
}
