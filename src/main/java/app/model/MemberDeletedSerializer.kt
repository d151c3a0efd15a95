/*
 * Maps MemberDeleted to a structure named "memberDeleted" with a Long groupMemberId at index 0 and
 * a nested profile at index 1, which is handed to ProfileSerializer. Both elements are required in
 * the descriptor. Decoding fills a two-bit mask, 0x1 for the id and 0x2 for the profile, and
 * passes it with both values to the MemberDeleted constructor. Encoding always writes both
 * elements in index order.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object MemberDeletedSerializer : GeneratedSerializer<MemberDeleted> {
    override val descriptor: SerialDescriptor
    init {
        val serialDesc = PluginGeneratedSerialDescriptor("memberDeleted", this, 2)
        serialDesc.addElement("groupMemberId", false)
        serialDesc.addElement("profile", false)
        descriptor = serialDesc
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        ProfileSerializer
    )
    override fun deserialize(decoder: Decoder): MemberDeleted {
        val dec = decoder.beginStructure(descriptor)
        // one bit per element that was read from the input
        var bitMask0 = 0
        // A Long cannot start as null, so 0L stands in until read; only bit 0x1 tells a missing id
        // from an explicit 0.
        var groupMemberId = 0L
        var profile: Profile? = null
        if (dec.decodeSequentially()) {
            groupMemberId = dec.decodeLongElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
            // The current profile, null on this path, is passed as the previous value the decoder
            // may merge with.
            profile = dec.decodeSerializableElement(descriptor, 1, ProfileSerializer, profile)
            bitMask0 = bitMask0 or 0x2
        } else {
            var loop = true
            while (loop) {
                // Elements may arrive in any order here, and each one sets its own bit; with both
                // read the mask is 0x1 or 0x2 = 0x3.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        groupMemberId = dec.decodeLongElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    1 -> {
                        profile = dec.decodeSerializableElement(descriptor, 1, ProfileSerializer, profile)
                        bitMask0 = bitMask0 or 0x2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // With only the id present, the mask is 0x1 and profile is null.
        return MemberDeleted(bitMask0, groupMemberId, profile)
    }
    override fun serialize(encoder: Encoder, value: MemberDeleted) {
        val sd = descriptor
        val composite = encoder.beginStructure(sd)
        composite.encodeLongElement(sd, 0, value.groupMemberId)
        composite.encodeSerializableElement(sd, 1, ProfileSerializer, value.profile)
        composite.endStructure(sd)
    }
}
