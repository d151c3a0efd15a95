/*
 * Reads and writes a CameraMessage as a one-element structure named "camera", using the element
 * serializer held at index 0 of CameraMessage.serializers. Decoding reads the field straight away
 * when the decoder allows sequential decoding. Otherwise it loops over element indices until -1. A
 * bit mask records whether the field was seen, so a missing field is reported before the message
 * is built. Encoding writes the single field between beginStructure and endStructure.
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

object CameraMessageSerializer : GeneratedSerializer<CameraMessage> {
    override val descriptor: SerialDescriptor = run {
        val serialDesc = PluginGeneratedSerialDescriptor("camera", CameraMessageSerializer, 1)
        // false marks the element as required, which is why deserialize throws when it is absent.
        serialDesc.addElement("camera", false)
        serialDesc
    }

    /**
     * This must be the same serializer that deserialize and serialize read from
     * CameraMessage.serializers[0].
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CameraMessage.serializers[0].value)

    override fun deserialize(decoder: Decoder): CameraMessage {
        val dec = decoder.beginStructure(descriptor)
        val serializers = CameraMessage.serializers
        var bitMask0 = 0
        var local0: CameraInfo? = null
        // In sequential mode the format supplies elements in declaration order, so index lookup is
        // skipped.
        if (dec.decodeSequentially()) {
            local0 = dec.decodeSerializableElement(descriptor, 0, serializers[0].value, null)
            // Bit 0x1 stands for element 0, the camera field.
            bitMask0 = bitMask0 or 0x1
        } else {
            var done1 = false
            while (!done1) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    -1 -> done1 = true
                    0 -> {
                        // The earlier value is passed as the previous value, so a repeated key is
                        // decoded with it at hand.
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
        // The assertion cannot fail here, because the mask check above has already thrown if the
        // field was never read.
        return CameraMessage(local0!!)
    }

    override fun serialize(encoder: Encoder, value: CameraMessage) {
        val dec = encoder.beginStructure(descriptor)
        val serializers = CameraMessage.serializers
        dec.encodeSerializableElement(descriptor, 0, serializers[0].value, value.camera)
        dec.endStructure(descriptor)
    }
}
