/*
 * Converts AcceptingContactRequest to and from any kotlinx format as a structure with user at
 * index 0 and contact at index 1. Each element is handled by its own serializer. The descriptor
 * built in init fixes those names and indexes, and childSerializers, serialize and deserialize all
 * follow the same order. Decoding either reads both elements in order, or loops over whatever
 * indexes the format reports. It then hands a bit mask of the elements seen to the constructor
 * along with the values.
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

object AcceptingContactRequestSerializer : GeneratedSerializer<AcceptingContactRequest> {

    /**
     * Positions match the descriptor indexes: 0 is user and 1 is contact.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(UserSerializer, ContactSerializer2)
    }

    override val descriptor: SerialDescriptor

    /**
     * Both elements are added with isOptional false, so the descriptor marks user and contact as
     * required. The descriptor is given this object so it can take its element descriptors from
     * childSerializers.
     */
    init {
        @Suppress("NAME_SHADOWING") val serialDesc =
            PluginGeneratedSerialDescriptor("acceptingContactRequest", this, 2)
        serialDesc.addElement("user", false)
        serialDesc.addElement("contact", false)
        descriptor = serialDesc
    }

    override fun serialize(encoder: Encoder, value: AcceptingContactRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
        output.encodeSerializableElement(descriptor, 1, ContactSerializer2, value.contact)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AcceptingContactRequest {
        // one bit per element read; the constructor reports missing ones
        var bitMask0: Int
        var value: User?
        var value0: Contact?
        decoder.beginStructure(descriptor).run {
            when {
                // This is true only when the format promises every element in index order, so no
                // index lookup is done and the mask is set to 0b11 outright.
                decodeSequentially() -> {
                    value = decodeSerializableElement(descriptor, 0, UserSerializer, null)
                    value0 = decodeSerializableElement(descriptor, 1, ContactSerializer2, null)
                    bitMask0 = 0b11
                }

                else -> {
                    var value1: User? = null
                    var value2: Contact? = null
                    bitMask0 = 0
                    // Example: input carrying only contact ends with the mask at 0b10. A repeated
                    // key passes the value already read as the previous value.
                    do {
                        val fieldIndex = decodeElementIndex(descriptor)
                        when (fieldIndex) {
                            0 -> {
                                value1 = decodeSerializableElement(
                                    descriptor,
                                    0,
                                    UserSerializer,
                                    value1
                                )
                                bitMask0 = bitMask0 or 0b1
                            }

                            1 -> {
                                value2 = decodeSerializableElement(
                                    descriptor,
                                    1,
                                    ContactSerializer2,
                                    value2
                                )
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
        return AcceptingContactRequest(
            bitMask0, value, value0
        )
    }
}
