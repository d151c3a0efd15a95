/*
 * Converts ConnectionNotFoundByMemberId to and from a one-element structure holding a Long
 * groupMemberId at index 0. The descriptor declares that element as required, and childSerializers
 * exposes LongSerializer for it. deserialize and serialize both place their element access between
 * beginStructure and endStructure on that same descriptor.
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

object ConnectionNotFoundByMemberIdSerializer : GeneratedSerializer<ConnectionNotFoundByMemberId> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "connectionNotFoundByMemberId",
        ConnectionNotFoundByMemberIdSerializer,
        1
    ).apply {
        // Required element; index 0 here must match the index used in deserialize and serialize.
        addElement("groupMemberId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer)
    override fun deserialize(decoder: Decoder): ConnectionNotFoundByMemberId {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        var index = 0
        var groupMemberId: Long = 0
        // A sequential decoder yields every element in index order without indices, so the bitmask
        // is set directly instead of being built up.
        if (dec.decodeSequentially()) {
            groupMemberId = dec.decodeLongElement(descriptor, 0)
            index = 0b0001
        } else {
            while (flag) {
                when(val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        groupMemberId = dec.decodeLongElement(descriptor, i)
                        // Bit 0 marks groupMemberId as read; if the input lacks it, index stays 0
                        // and groupMemberId keeps its default of 0.
                        index = index or 0b0001
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        return ConnectionNotFoundByMemberId(
            seen0 = index,
            groupMemberId = groupMemberId
        )
    }

    override fun serialize(encoder: Encoder, value: ConnectionNotFoundByMemberId) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeLongElement(descriptor, 0, value.groupMemberId)
        enc.endStructure(descriptor)
    }

}
