/*
 * Reads and writes Contact2 as a three-element structure: a String connLink at index 0, a Profile
 * at index 1 delegated to ProfileSerializer, and a Boolean business at index 2. deserialize
 * collects the elements into locals along with a bitmask of those seen, then builds Contact2 from
 * them. serialize writes all three in index order.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ContactSerializer3 : GeneratedSerializer<Contact2> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "contact",
        ContactSerializer3,
        3
    ).apply {
        addElement("connLink", false)
        addElement("profile", false)
        addElement("business", false)
    }

    /**
     * The order must follow the element indices declared in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, ProfileSerializer, BooleanSerializer)


    override fun deserialize(decoder: Decoder): Contact2 {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        var index = 0
        var connLink: String? = null
        var profile: Profile? = null
        var business = false
        // In sequential mode the decoder supplies all three elements in order, so every bit is set
        // at once: 0b0111.
        if (dec.decodeSequentially()) {
            connLink = dec.decodeStringElement(descriptor, 0)
            profile = dec.decodeSerializableElement(descriptor, 1, ProfileSerializer, null)
            business = dec.decodeBooleanElement(descriptor, 2)
            index = 0b0111
        } else {
            // Elements may come in any order or be missing; the loop ends on DECODE_DONE and
            // rejects any index above 2. For input with only connLink and business, index ends as
            // 0b0001 or 0b0100 = 0b0101, and profile stays null.
            while (flag) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        connLink = dec.decodeStringElement(descriptor, i)
                        index = index or 0b0001
                    }
                    1 -> {
                        // The profile read so far is passed as the previous value, so a repeated
                        // profile element is decoded with that value in hand.
                        profile = dec.decodeSerializableElement(descriptor, i, ProfileSerializer, profile)
                        index = index or 0b0010
                    }
                    2 -> {
                        business = dec.decodeBooleanElement(descriptor, i)
                        index = index or 0b0100
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        return Contact2(
            seen0 = index,
            connLink = connLink,
            profile = profile,
            business = business
        )
    }

    override fun serialize(encoder: Encoder, value: Contact2) {
        val comp = encoder.beginStructure(descriptor)
        comp.encodeStringElement(descriptor, 0, value.connLink)
        comp.encodeSerializableElement(descriptor, 1, ProfileSerializer, value.profile)
        comp.encodeBooleanElement(descriptor, 2, value.business)
        comp.endStructure(descriptor)
    }
}
