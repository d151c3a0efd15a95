/*
 * Converts UserNotFoundByFileId to and from a one-element structure whose only element is the Long
 * fileId at index 0. deserialize accepts both sequential and keyed decoding and passes a
 * seen-bitmask to the constructor along with the value. serialize always writes fileId.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object UserNotFoundByFileIdSerializer : GeneratedSerializer<UserNotFoundByFileId> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "userNotFoundByFileId",
        UserNotFoundByFileIdSerializer,
        1
    ).apply {
        addElement("fileId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer)

    override fun deserialize(decoder: Decoder): UserNotFoundByFileId {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        var index = 0
        var fileId: Long = 0
        // Sequential mode reads fileId directly and sets bit 0, since the decoder supplies it
        // without an index.
        if (dec.decodeSequentially()) {
            fileId = dec.decodeLongElement(descriptor, 0)
            index = 0b0001
        } else {
            while(flag) {
                when(val i = dec.decodeElementIndex(descriptor)) {
                    // DECODE_DONE ends the loop, and any index other than 0 throws
                    // UnknownFieldException. Empty input leaves both index and fileId at 0, so
                    // seen0 is the only sign that the field was absent.
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        fileId = dec.decodeLongElement(descriptor, i)
                        index = index or 0b0001
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        return UserNotFoundByFileId(
            seen0 = index,
            fileId = fileId
        )
    }

    override fun serialize(encoder: Encoder, value: UserNotFoundByFileId) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeLongElement(descriptor, 0, value.fileId)
        enc.endStructure(descriptor)
    }
}
