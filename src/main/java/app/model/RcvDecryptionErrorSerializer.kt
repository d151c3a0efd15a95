/*
 * Converts RcvDecryptionError to and from a two-element structure. msgDecryptError sits at index 0
 * and uses the serializer returned by MsgDecryptError.serializer(); msgCount sits at index 1 and
 * uses UIntSerializer for the unsigned count. The descriptor in init sets those names and indexes,
 * and childSerializers, serialize and deserialize repeat them in the same order. Deserialize reads
 * both elements either in sequence or in whatever order the format reports, recording each one in
 * a bit mask that goes to the constructor with the values.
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
import kotlinx.serialization.internal.UIntSerializer

object RcvDecryptionErrorSerializer : GeneratedSerializer<RcvDecryptionError> {

    override fun childSerializers(): Array<KSerializer<*>> {
        // The MsgDecryptError serializer is obtained through its serializer() call here and again
        // in serialize and deserialize.
        val typeSerial0: KSerializer<MsgDecryptError> = MsgDecryptError.serializer()
        return arrayOf(typeSerial0, UIntSerializer)
    }

    override val descriptor: SerialDescriptor

    init {
        @Suppress("NAME_SHADOWING") val serialDesc = PluginGeneratedSerialDescriptor("rcvDecryptionError", this, 2)
        serialDesc.addElement("msgDecryptError", false)
        serialDesc.addElement("msgCount", false)
        descriptor = serialDesc
    }

    override fun serialize(encoder: Encoder, value: RcvDecryptionError) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, MsgDecryptError.serializer(), value.msgDecryptError)
        // Element order here must match the descriptor: msgCount is always written second.
        output.encodeSerializableElement(descriptor, 1, UIntSerializer, value.msgCount)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RcvDecryptionError {
        // one bit per element read; the constructor reports missing ones
        var bitMask0: Int
        var value: MsgDecryptError?
        var value0: UInt?
        decoder.beginStructure(descriptor).run {
            when {
                decodeSequentially() -> {
                    value = decodeSerializableElement(descriptor, 0, MsgDecryptError.serializer(), null)
                    value0 = decodeSerializableElement(descriptor, 1, UIntSerializer, null)
                    // Both bits set, 0b11, means elements 0 and 1 were read.
                    bitMask0 = 0b11
                }
                else -> {
                    var value1: MsgDecryptError? = null
                    var value2: UInt? = null
                    bitMask0 = 0
                    // Example: input with msgCount before msgDecryptError sets bit 0b10 and then
                    // 0b1, ending at 0b11 just as the sequential path does.
                    do {
                        val fieldIndex = decodeElementIndex(descriptor)
                        when (fieldIndex) {
                            0 -> {
                                value1 = decodeSerializableElement(descriptor, 0, MsgDecryptError.serializer(), value1)
                                bitMask0 = bitMask0 or 0b1
                            }
                            1 -> {
                                value2 = decodeSerializableElement(descriptor, 1, UIntSerializer, value2)
                                bitMask0 = bitMask0 or 0b10
                            }
                            CompositeDecoder.DECODE_DONE -> break
                            else -> throw UnknownFieldException(fieldIndex)
                        }
                    } while (true)
                    value = value1
                    value0 = value2
                }
            }

            endStructure(descriptor)
        }
        return RcvDecryptionError(bitMask0, value, value0)
    }
}
