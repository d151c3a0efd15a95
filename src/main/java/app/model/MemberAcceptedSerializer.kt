/*
 * Converts MemberAccepted to and from a two-element structure: a Long groupMemberId at index 0 and
 * a Profile at index 1 handled by ProfileSerializer. deserialize reads the elements either in one
 * fixed pass or in a keyed loop and tracks which ones it saw in a bitmask. It then hands both
 * values plus the mask to the MemberAccepted constructor. serialize always writes both elements in
 * index order.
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

object MemberAcceptedSerializer : GeneratedSerializer<MemberAccepted> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "memberAccepted",
        MemberAcceptedSerializer,
        2
    ).apply {
        addElement("groupMemberId", false)
        addElement("profile", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer, ProfileSerializer)

    override fun deserialize(decoder: Decoder): MemberAccepted {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        var index = 0
        var groupMemberId: Long = 0
        var profile: Profile? = null
        // A sequential decoder supplies both elements in order, so the mask is set to 0b0011
        // without checking.
        if (dec.decodeSequentially()) {
            groupMemberId = dec.decodeLongElement(descriptor, 0)
            profile = dec.decodeSerializableElement(descriptor, 1, ProfileSerializer, null)
            index = 0b0011
        } else {
            // Keyed elements may arrive in any order, and an index other than 0 or 1 throws. A
            // missing element keeps its default (0 or null) and its bit stays clear; for example,
            // profile alone yields index 0b0010.
            while(flag) {
                when(val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        groupMemberId = dec.decodeLongElement(descriptor, i)
                        index = index or 0b0001
                    }
                    1 -> {
                        profile = dec.decodeSerializableElement(descriptor, i, ProfileSerializer, profile)
                        index = index or 0b0010
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        return MemberAccepted(
            seen0 = index,
            groupMemberId = groupMemberId,
            profile = profile
        )
    }

    override fun serialize(encoder: Encoder, value: MemberAccepted) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeLongElement(descriptor, 0, value.groupMemberId)
        enc.encodeSerializableElement(descriptor, 1, ProfileSerializer, value.profile)
        enc.endStructure(descriptor)
    }
}
