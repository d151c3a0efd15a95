/*
 * Reads and writes the ContactDisabled error as a structure named "contactDisabled" with one
 * required element, "contact", which the Contact serializer handles. Decoding opens the structure
 * and reads either in fixed order or by reported index. It then closes the structure and builds
 * the value from the contact plus a bit mask of the elements read. Encoding writes the single
 * element between beginStructure and endStructure.
 */
package app.model

// ContactDisabled here is the error kind (the answer of the same name is CR.ContactDisabled), and
// ContactSerializer is the Contact record's serializer.
import app.model.ErrorDetail.ContactDisabled
import app.model.ContactSerializer2 as ContactSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ContactDisabledSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<ContactDisabled> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("contactDisabled", this, 1).apply {
            addElement("contact", false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf<kotlinx.serialization.KSerializer<*>>(ContactSerializer)

    override fun deserialize(decoder: Decoder): ContactDisabled {
        val c = decoder.beginStructure(descriptor)
        // When the format promises elements in declared order, index 0 is read directly and the
        // mask is 0x1, which marks the contact as present.
        if (c.decodeSequentially()) {
            val contact = c.decodeSerializableElement(descriptor, 0, ContactSerializer, null) as Contact
            c.endStructure(descriptor)
            return ContactDisabled(0x1, contact)
        } else {
            var contact: Contact? = null
            // Bit 0 records that "contact" was read; if the input ends without it, the constructor
            // gets mask 0 and a null contact.
            var seenIndex = 0
            var loop = true
            while (loop) {
                when (val index = c.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> {

                        loop = false
                    }

                    0 -> {
                        contact = c.decodeSerializableElement(descriptor, 0, ContactSerializer, contact)
                        seenIndex = seenIndex or 0x1
                    }

                    else -> {
                        // A one-element descriptor should only yield index 0 or DECODE_DONE; any
                        // other index ends decoding with UnknownFieldException.
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
            c.endStructure(descriptor)
            return ContactDisabled(seenIndex, contact)
        }
    }

    override fun serialize(encoder: Encoder, value: ContactDisabled) {
        val c = encoder.beginStructure(descriptor)
        val self = ContactDisabled.Companion
        c.encodeSerializableElement(descriptor, 0, ContactSerializer, value.contact)
        c.endStructure(descriptor)
    }
}
