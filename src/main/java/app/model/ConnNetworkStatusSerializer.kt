/*
 * Converts ConnNetworkStatus to and from a two-element structure: a string agentConnId and a
 * networkStatus element whose serializer is read lazily from index 1 of
 * ConnNetworkStatus.serializers. The descriptor fixes the element names and indexes.
 * childSerializers, deserialize and serialize all address the elements by those same indexes.
 * Decoding collects the fields along with a bitmask of the elements it read and passes both to the
 * ConnNetworkStatus constructor.
 */
package app.model

import app.util.LazySerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ConnNetworkStatusSerializer : GeneratedSerializer<ConnNetworkStatus> {
    /**
     * Both elements are added as not optional, so a reordering here must be matched in
     * childSerializers, deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixvinia.common.model.ConnNetworkStatus", this, 2).apply {
            addElement("agentConnId", false)
            addElement("networkStatus", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val c: Array<LazySerializer<Any>> = ConnNetworkStatus.serializers
        return arrayOf(String.serializer(), c[1].value as KSerializer<*>)
    }

    override fun deserialize(decoder: Decoder): ConnNetworkStatus {
        val composite = decoder.beginStructure(descriptor)
        val c: Array<LazySerializer<Any>> = ConnNetworkStatus.serializers
        // Bitmask of the elements read; the model reports the missing ones
        var seen = 0
        var agentConnId: String? = null
        var networkStatus: SecurityItem? = null
        with(composite) {
            // A format that answers true promises every element in index order, so each element is
            // read once without asking for indexes.
            if (decodeSequentially()) {
                agentConnId = decodeStringElement(descriptor, 0)
                networkStatus = decodeSerializableElement(descriptor, 1, c[1].value as DeserializationStrategy<SecurityItem>, null)
                // 3 sets bits 1 and 2, marking both elements as read without checking the input.
                seen = 3
            } else {
                mainLoop@ while (true) {
                    // Other formats give element indexes in any order until DECODE_DONE, and an
                    // index other than 0 or 1 throws UnknownFieldException.
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@mainLoop
                        0 -> {
                            agentConnId = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            networkStatus = decodeSerializableElement(descriptor, 1, c[1].value as DeserializationStrategy<SecurityItem>, networkStatus)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }
        composite.endStructure(descriptor)
        // A structure holding only agentConnId yields mask 1 and a null networkStatus.
        return ConnNetworkStatus(seen, agentConnId, networkStatus)
    }

    override fun serialize(encoder: Encoder, value: ConnNetworkStatus) =
        encoder.encodeStructure(descriptor) {
            val c: ConnNetworkStatus = value
            encodeStringElement(descriptor, 0, c.agentConnId)
            encodeSerializableElement(descriptor, 1, ConnNetworkStatus.serializers[1].value as SerializationStrategy<SecurityItem>, c.networkStatus)
        }
}
