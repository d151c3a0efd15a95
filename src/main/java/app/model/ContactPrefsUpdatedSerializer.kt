/*
 * Reads and writes the ContactPrefsUpdated answer as a structure named "contactPrefsUpdated" with
 * three required elements: the user, then the contact before and after the change. The descriptor,
 * childSerializers and both decode paths share the index order 0 user, 1 fromContact, 2 toContact,
 * so reordering one requires reordering all. Decoding tracks which elements arrived in a bit mask
 * passed as the first constructor argument. Encoding writes all three in index order.
 */
package app.model

import app.model.CR.ContactPrefsUpdated
import app.model.ContactSerializer2 as ContactSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ContactPrefsUpdatedSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<ContactPrefsUpdated> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("contactPrefsUpdated", this, 3).apply {
            addElement("user", false)
            addElement("fromContact", false)
            addElement("toContact", false)
        }

    /**
     * Positions match descriptor indexes, and both contact slots reuse the same Contact
     * serializer.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        UserSerializer,
        ContactSerializer,
        ContactSerializer
    )

    override fun deserialize(decoder: Decoder): ContactPrefsUpdated {
        val c = decoder.beginStructure(descriptor)
        // In sequential mode every element is read in order, so the mask is 0x7, the union of bits
        // 0x1, 0x2 and 0x4.
        if (c.decodeSequentially()) {
            val user = c.decodeSerializableElement(descriptor, 0, UserSerializer, null) as User
            val fromContact =
                c.decodeSerializableElement(descriptor, 1, ContactSerializer, null) as Contact
            val toContact =
                c.decodeSerializableElement(descriptor, 2, ContactSerializer, null) as Contact
            c.endStructure(descriptor)
            return ContactPrefsUpdated(
                0x7,
                user,
                fromContact,
                toContact
            )
        } else {
            var user: User? = null
            var fromContact: Contact? = null
            var toContact: Contact? = null
            // Each decoded index sets its own bit; for example, input holding only user and
            // toContact yields 0x1 or 0x4 = 0x5, with fromContact left null.
            var seenIndex = 0
            var loop = true
            while (loop) {
                when (val index = c.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> {

                        loop = false
                    }

                    0 -> {
                        user = c.decodeSerializableElement(descriptor, 0, UserSerializer, user)
                        seenIndex = seenIndex or 0x1
                    }

                    1 -> {
                        // The value read so far is passed as the previous value, for the decoder
                        // to use if the key repeats.
                        fromContact = c.decodeSerializableElement(descriptor, 1, ContactSerializer, fromContact)
                        seenIndex = seenIndex or 0x2
                    }

                    2 -> {
                        toContact = c.decodeSerializableElement(descriptor, 2, ContactSerializer, toContact)
                        seenIndex = seenIndex or 0x4
                    }

                    else -> {
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
            c.endStructure(descriptor)
            return ContactPrefsUpdated(
                seenIndex,
                user,
                fromContact,
                toContact
            )
        }
    }

    override fun serialize(encoder: Encoder, value: ContactPrefsUpdated) {
        val c = encoder.beginStructure(descriptor)
        val self = ContactPrefsUpdated.Companion
        c.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
        c.encodeSerializableElement(descriptor, 1, ContactSerializer, value.fromContact)
        c.encodeSerializableElement(descriptor, 2, ContactSerializer, value.toContact)
        c.endStructure(descriptor)
    }
}
