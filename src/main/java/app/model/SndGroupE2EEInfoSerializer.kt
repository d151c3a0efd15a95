/*
 * Converts SndGroupE2EEInfo to and from a one-element structure named sndGroupE2EEInfo, whose
 * single required element, e2eeInfo, is handled by E2EEInfoSerializer. Serialize writes that
 * element at index 0 between beginStructure and endStructure. Deserialize reads it directly when
 * the format allows sequential decoding, or otherwise through an index loop. It then gives the
 * seen-mask and the value to the SndGroupE2EEInfo constructor.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SndGroupE2EEInfoSerializer : GeneratedSerializer<SndGroupE2EEInfo> {

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 of this array matches the e2eeInfo element in the descriptor, which draws its
        // element descriptor from here.
        return arrayOf(E2EEInfoSerializer)
    }

    override val descriptor: SerialDescriptor

    init {
        @Suppress("NAME_SHADOWING") val serialDesc =
            PluginGeneratedSerialDescriptor("sndGroupE2EEInfo", this, 1)
        serialDesc.addElement("e2eeInfo", false)
        descriptor = serialDesc
    }

    override fun serialize(encoder: Encoder, value: SndGroupE2EEInfo) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, E2EEInfoSerializer, value.e2eeInfo)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SndGroupE2EEInfo {
        // one bit per element read; the constructor reports missing ones
        var bitMask0: Int
        var value: E2EEInfo?
        decoder.beginStructure(descriptor).run {
            when {
                decodeSequentially() -> {
                    value = decodeSerializableElement(descriptor, 0, E2EEInfoSerializer, null)
                    // Sequential decoding reads the one element unconditionally, so bit 0b1 is set
                    // without a check.
                    bitMask0 = 0b1
                }

                else -> {
                    var value0: E2EEInfo? = null
                    bitMask0 = 0
                    // The loop runs until DECODE_DONE. A repeated e2eeInfo key is decoded again
                    // with the earlier value passed as the previous value, and the mask stays 0b1.
                    do {
                        val fieldIndex = decodeElementIndex(descriptor)
                        when (fieldIndex) {
                            0 -> {
                                value0 = decodeSerializableElement(
                                    descriptor,
                                    0,
                                    E2EEInfoSerializer,
                                    value0
                                )
                                bitMask0 = bitMask0 or 0b1
                            }

                            CompositeDecoder.DECODE_DONE -> break
                            else -> throw UnknownFieldException(fieldIndex)
                        }
                    } while (true)
                    value = value0
                }
            }

            endStructure(descriptor)
        }
        return SndGroupE2EEInfo(
            bitMask0, value
        )
    }
}
