/*
 * Converts FilesNotAccepted to and from a structure with one element, fileIds, at index 0. Both
 * directions take that element's serializer from the value of FilesNotAccepted.serializers[0]. The
 * descriptor is assigned in init, when the object is set up. Deserializing records which elements
 * arrived in a bit mask and passes that mask, together with the decoded list, to the
 * FilesNotAccepted constructor.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FilesNotAcceptedSerializer : GeneratedSerializer<FilesNotAccepted> {
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        // This is the same entry that serialize and deserialize apply to fileIds, so the reported
        // child serializer matches the one actually used.
        return arrayOf(FilesNotAccepted.serializers[0].value as KSerializer<*>)
    }

    override fun deserialize(decoder: Decoder): FilesNotAccepted {
        val descriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        val serializers = FilesNotAccepted.serializers
        // Bit mask of the elements that were read
        var seen = 1
        var fileIds: Any? = null
        // In sequential mode the format supplies every element in order, so index 0 is read once
        // and the mask keeps its preset value of 1.
        if (beginStructure.decodeSequentially()) {
            fileIds = beginStructure.decodeSerializableElement(
                descriptor,
                0,
                serializers[0].value as DeserializationStrategy<Any?>,
                null
            )
        } else {
            var reading = true
            // The mask is cleared because in indexed mode fileIds may be absent, and bit 0 is set
            // only once index 0 is actually read.
            seen = 0
            while (reading) {
                val index = beginStructure.decodeElementIndex(descriptor)
                if (index == -1) {
                    reading = false
                } else if (index != 0) {
                    throw UnknownFieldException(index)
                } else {
                    // The current fileIds is passed as the previous value, so if the key repeats,
                    // the decoder receives what was read before.
                    fileIds = beginStructure.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0].value as DeserializationStrategy<Any?>,
                        fileIds
                    )
                    seen = 1
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // Example: input with fileIds gives a mask of 1 and the list. Input with no fields gives a
        // mask of 0 and null.
        return FilesNotAccepted(seen, fileIds as List<String>?)
    }

    override fun serialize(encoder: Encoder, value: FilesNotAccepted) {
        val descriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeSerializableElement(
            descriptor,
            0,
            FilesNotAccepted.serializers[0].value as SerializationStrategy<Any?>,
            value.fileIds
        )
        beginStructure.endStructure(descriptor)
    }


    init {
        val generatedSerialDescriptor = PluginGeneratedSerialDescriptor("filesNotAccepted", this, 1)
        // The false argument marks fileIds as not optional in the descriptor.
        generatedSerialDescriptor.addElement("fileIds", false)
        descriptor = generatedSerialDescriptor
    }
}
