/*
 * Reads and writes an AnimatedImage as a structure with one element, "uri", which goes through
 * UriSerializer in both directions. Decoding accepts either sequential or indexed input and
 * records in a bitmask whether the element arrived. Encoding always writes the element.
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

/** Serializer for [AnimatedImage]. */
object AnimatedImageSerializer : GeneratedSerializer<AnimatedImage> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "com.ixvinia.common.views.helpers.UploadContent.AnimatedImage",
      this,
      1,
    )
      .apply { addElement("uri", false) }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(UriSerializer)

  override fun deserialize(decoder: Decoder): AnimatedImage {
    val desc = descriptor
    val composite = decoder.beginStructure(desc)
    var seen = 0
    var uri: URI? = null
    // Sequential decoders deliver elements in declared order, so element 0 is read directly
    // without asking for an index.
    if (composite.decodeSequentially()) {
      uri = composite.decodeSerializableElement(desc, 0, UriSerializer, null)
      seen = 1
    } else {
      while (true) {
        // An indexed decoder may return element 0 more than once, and each read passes the
        // previous uri as the old value. Any index other than 0 or DECODE_DONE throws
        // UnknownFieldException.
        when (val i = composite.decodeElementIndex(desc)) {
          0 -> {
            uri = composite.decodeSerializableElement(desc, 0, UriSerializer, uri)
            seen = 1
          }
          CompositeDecoder.DECODE_DONE -> break
          else -> throw UnknownFieldException(i)
        }
      }
    }
    composite.endStructure(desc)
    // The seen-mask constructor reports a missing "uri" element.
    return AnimatedImage(seen, uri)
  }

  override fun serialize(encoder: Encoder, value: AnimatedImage) {
    val desc = descriptor
    val composite = encoder.beginStructure(desc)
    composite.encodeSerializableElement(desc, 0, UriSerializer, value.uri)
    composite.endStructure(desc)
  }
}
