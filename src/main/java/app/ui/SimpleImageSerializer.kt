/*
 * Reads and writes SimpleImage as a structure with one required element, uri, at index 0. Decoding
 * takes either the sequential path or an index loop, and records in a bit field which elements
 * were seen. That bit field is passed to SimpleImage's constructor along with the uri.
 */
package app.ui

import java.net.URI
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [SimpleImage]; its single `uri` element is written with [UriSerializer].
 */
public object SimpleImageSerializer : GeneratedSerializer<SimpleImage> {
    /**
     * The element count of 1 and the single non-optional uri entry are what both deserialize and
     * serialize index against.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.ixvinia.common.views.helpers.UploadContent.SimpleImage",
            this,
            1
        ).apply {
            addElement("uri", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(UriSerializer)

    override fun deserialize(decoder: Decoder): SimpleImage {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var uri: URI? = null
        var bitField0 = 0
        // When the format promises elements in declared order, the uri is read once with no index
        // lookup and its bit is set directly.
        if (composite.decodeSequentially()) {
            uri = composite.decodeSerializableElement(descriptor, 0, UriSerializer, null)
            bitField0 = 1
        } else {
            // Otherwise indices are read until DECODE_DONE. A repeated index 0 decodes again,
            // using the previous uri as the old value, and any other index throws
            // UnknownFieldException.
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        uri = composite.decodeSerializableElement(descriptor, 0, UriSerializer, uri)
                        bitField0 = bitField0 or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // If uri never appeared, bitField0 stays 0 and uri stays null; SimpleImage's constructor
        // decides how that case is handled.
        return SimpleImage(bitField0, uri)
    }

    override fun serialize(encoder: Encoder, value: SimpleImage) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Only uri is written, always at index 0 with UriSerializer, which matches what
        // deserialize reads.
        composite.encodeSerializableElement(descriptor, 0, UriSerializer, value.uri)
        composite.endStructure(descriptor)
    }
}
