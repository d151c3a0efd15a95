/*
 * Converts ProhibitedDeleteUser to and from a structure of two required Long elements, userId at
 * index 0 and contactId at index 1. Both directions use the same descriptor and place element
 * access between beginStructure and endStructure. deserialize also records a bitmask of the
 * elements read, which goes to the constructor as seen0.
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

object ProhibitedDeleteUserSerializer : GeneratedSerializer<ProhibitedDeleteUser> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "prohibitedDeleteUser",
        ProhibitedDeleteUserSerializer,
        2
    ).apply {
        addElement("userId", false)
        addElement("contactId", false)
    }
    /**
     * One LongSerializer per element, listed in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer, LongSerializer)

    override fun deserialize(decoder: Decoder): ProhibitedDeleteUser {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        var index = 0
        var userId: Long = 0
        var contactId: Long = 0
        // Sequential decoding reads userId and then contactId by fixed index and marks both bits,
        // 0b0011.
        if (dec.decodeSequentially()) {
            userId = dec.decodeLongElement(descriptor, 0)
            contactId = dec.decodeLongElement(descriptor, 1)
            index = 0b0011
        } else {
            while(flag) {
                // Keyed input can list contactId before userId; each branch ORs in its own bit, so
                // the order does not change the result. Input with only contactId gives index
                // 0b0010 and leaves userId at 0.
                when(val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        userId = dec.decodeLongElement(descriptor, i)
                        index = index or 0b0001
                    }
                    1 -> {
                        contactId = dec.decodeLongElement(descriptor, i)
                        index = index or 0b0010
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        return ProhibitedDeleteUser(
            seen0 = index,
            userId = userId,
            contactId = contactId
        )
    }

    override fun serialize(encoder: Encoder, value: ProhibitedDeleteUser) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeLongElement(descriptor, 0, value.userId)
        enc.encodeLongElement(descriptor, 1, value.contactId)
        enc.endStructure(descriptor)
    }

}
