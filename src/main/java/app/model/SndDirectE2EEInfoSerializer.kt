/*
 * Converts SndDirectE2EEInfo to and from a structure named sndDirectE2EEInfo with one required
 * element, e2eeInfo, read and written by E2EEInfoSerializer. deserialize returns the value with a
 * one-bit mask of whether it was present. serialize always writes it.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SndDirectE2EEInfoSerializer : GeneratedSerializer<SndDirectE2EEInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sndDirectE2EEInfo", this, 1).apply {
            addElement("e2eeInfo", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(E2EEInfoSerializer)

    override fun deserialize(decoder: Decoder): SndDirectE2EEInfo {
        val composite = decoder.beginStructure(descriptor)
        // Bitmask of the elements read; the model reports the missing ones
        var seen = 1
        var e2eeInfo: E2EEInfo? = null
        with(composite) {
            if (decodeSequentially()) {
                e2eeInfo = decodeSerializableElement(descriptor, 0, E2EEInfoSerializer, null)
            } else {
                // Reset so that input with no e2eeInfo key yields mask 0 and a null field.
                seen = 0
                mainLoop@ while (true) {
                    // Any index other than 0 throws UnknownFieldException. DECODE_DONE ends the
                    // loop.
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@mainLoop
                        0 -> {
                            e2eeInfo = decodeSerializableElement(descriptor, 0, E2EEInfoSerializer, e2eeInfo)
                            // A repeated key keeps the mask at 1 and passes the earlier value as
                            // previous.
                            seen = 1
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }
        composite.endStructure(descriptor)
        // The constructor receives the mask first, then the decoded value.
        return SndDirectE2EEInfo(seen, e2eeInfo)
    }

    override fun serialize(encoder: Encoder, value: SndDirectE2EEInfo) =
        encoder.encodeStructure(descriptor) {
            val c: SndDirectE2EEInfo = value
            encodeSerializableElement(descriptor, 0, E2EEInfoSerializer, c.e2eeInfo)
        }
}
