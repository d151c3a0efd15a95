/*
 * Converts FilePreview values to and from kotlinx.serialization structures with two required
 * elements: a string file name at index 0 and a URI at index 1 handled by UriSerializer. serialize
 * writes both in index order. deserialize reads them either as one fixed sequence, when the
 * decoder allows it, or by looping over element indices. It records which elements arrived as bits
 * of an integer that goes to FilePreview's constructor with the values.
 */
package app.chat.ui

import java.net.URI
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.ui.UriSerializer

/** Serializer for [FilePreview]: a file name and its URI. */
@OptIn(InternalSerializationApi::class)
object FilePreviewSerializer : GeneratedSerializer<FilePreview> {
    /**
     * Both elements are added as not optional, and the count of 2 matches the indices 0 and 1 used
     * in both directions.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixvinia.common.views.chat.ComposePreview.FilePreview", this, 2).apply {
            addElement("fileName", false)
            addElement("uri", false)
        }

    /**
     * The array order must match the element indices: the string serializer for 0, UriSerializer
     * for 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), UriSerializer)

    override fun deserialize(decoder: Decoder): FilePreview {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var fileName: String? = null
        // The bits in seen mean 1 = file name read and 2 = uri read, so 3 means both.
        var uri: URI?
        var seen: Int
        if (composite.decodeSequentially()) {
            fileName = composite.decodeStringElement(descriptor, 0)
            uri = composite.decodeSerializableElement(descriptor, 1, UriSerializer, null)
            // The sequential path always reads both elements, so it sets both bits at once.
            seen = 3
        } else {
            var reading = true
            seen = 0
            uri = null
            while (reading) {
                // An index of -1 ends decoding, and any index other than 0 or 1 throws
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        fileName = composite.decodeStringElement(descriptor, 0)
                        // A repeated file name overwrites the earlier one, and its bit stays set.
                        seen = seen or 1
                    }
                    1 -> {
                        // The previous uri is passed as the old value, so a repeated element is
                        // decoded with the earlier result available.
                        uri = composite.decodeSerializableElement(descriptor, 1, UriSerializer, uri)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // For example, input holding only fileName ends with seen = 1 and uri null, and both reach
        // the constructor unchanged.
        return FilePreview(seen, fileName, uri)
    }

    /**
     * No check is made here. The element order matches the descriptor so that the sequential path
     * in deserialize reads the values back in place.
     */
    override fun serialize(encoder: Encoder, value: FilePreview) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.fileName)
        composite.encodeSerializableElement(descriptor, 1, UriSerializer, value.uri)
        composite.endStructure(descriptor)
    }
}
