/*
 * Reads and writes EmptyResponse as a structure with no elements. Serializing opens and
 * immediately closes that structure. Deserializing accepts nothing but the end of the structure
 * and then builds a new EmptyResponse.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EmptyResponseSerializer : GeneratedSerializer<EmptyResponse> {
    /**
     * The descriptor declares zero elements, so the child serializer array below stays empty and
     * every element index a format reports counts as unknown.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("PROHIBITED", this, 0)

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }

    override fun deserialize(decoder: Decoder): EmptyResponse {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // In sequential mode the format promises elements in descriptor order, and with none
        // declared there is nothing to read. Otherwise a single index check is enough before
        // closing.
        if (!composite.decodeSequentially()) {
            val index = composite.decodeElementIndex(descriptor)
            // The structure has no elements, so anything but the end marker is unknown
            if (index != -1) {
                throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return EmptyResponse()
    }

    override fun serialize(encoder: Encoder, value: EmptyResponse) {
        val descriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.endStructure(descriptor)
    }
}
