/*
 * Reads and writes ContactNotReady as a structure named "contactNotReady" with a single required
 * string element, contactName, at index 0. Both directions use the one descriptor set up in init.
 * Decoding either takes the value in order or loops over the indexes the format reports, setting
 * bit 0x1 when contactName is read, and then gives that mask and the value to the ContactNotReady
 * constructor.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ContactNotReadySerializer : GeneratedSerializer<ContactNotReady> {
    override val descriptor: SerialDescriptor
    init {
        val serialDesc = PluginGeneratedSerialDescriptor("contactNotReady", this, 1)
        // The false flag makes contactName a required element of the descriptor.
        serialDesc.addElement("contactName", false)
        descriptor = serialDesc
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer
    )
    override fun deserialize(decoder: Decoder): ContactNotReady {
        val dec = decoder.beginStructure(descriptor)
        // one bit per element that was read from the input
        var bitMask0 = 0
        var contactName: String? = null
        // The sequential path skips the index loop because the format guarantees that the element
        // arrives in order.
        if (dec.decodeSequentially()) {
            contactName = dec.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x1
        } else {
            var loop = true
            while (loop) {
                // The loop ends on -1; an index this descriptor does not define throws
                // UnknownFieldException instead of being skipped.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        contactName = dec.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // A mask of 0x1 means contactName was read; a mask of 0 comes with a null contactName.
        return ContactNotReady(bitMask0, contactName)
    }
    override fun serialize(encoder: Encoder, value: ContactNotReady) {
        val sd = descriptor
        val composite = encoder.beginStructure(sd)
        composite.encodeStringElement(sd, 0, value.contactName)
        composite.endStructure(sd)
    }
}
