/*
 * Serializes and deserializes PeerMedia as a structure with two required elements, source and
 * enabled, both through one shared descriptor. Deserializing reads the elements either in fixed
 * order or by element index. It records which elements arrived in a bitmask and passes that mask
 * to PeerMedia's constructor. Serializing always writes both elements in index order. Both
 * directions take the source serializer from PeerMedia.childSerializers[0], so it and the
 * descriptor's element order must stay in step.
 */
package app.call.messages

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PeerMediaSerializer : GeneratedSerializer<PeerMedia> {
    /**
     * The descriptor is named "peerMedia" and has two elements. The false flag marks each element
     * as not optional, and indexes 0 and 1 are the ones deserialize and serialize pass.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("peerMedia", this, 2).apply {
        addElement("source", false)
        addElement("enabled", false)
    }

  /**
   * The serializers are reported in descriptor order: first the source serializer from
   * PeerMedia.childSerializers[0].value, then the built-in Boolean serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(PeerMedia.childSerializers[0].value, Boolean.serializer())
    }

  @Suppress("UNCHECKED_CAST")
  @OptIn(ExperimentalSerializationApi::class)
  override fun deserialize(decoder: Decoder): PeerMedia {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = PeerMedia.childSerializers
        var source: MediaSource?
        var enabled: Boolean
        // Bit value 1 records that source was read and bit value 2 that enabled was read, so 3
        // means both arrived.
        var mask: Int
        // When the decoder promises elements in declared order, both are read directly and the
        // mask is set to 3 without any per-element check.
        if (compositeDecoder.decodeSequentially()) {
            source = compositeDecoder.decodeSerializableElement(
                descriptor, 0, serializers[0].value as DeserializationStrategy<MediaSource>, null
            )
            enabled = compositeDecoder.decodeBooleanElement(descriptor, 1)
            mask = 3
        } else {
            // Defaults are set before the loop, so an absent element leaves source null, enabled
            // false and its mask bit clear. For example, input holding only enabled yields mask 2.
            var reading = true
            enabled = false
            source = null
            mask = 0
            while (reading) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        reading = false
                    }
                    0 -> {
                        // The current source is passed as the previous value, so a repeated source
                        // key is decoded with the earlier result available.
                        source = compositeDecoder.decodeSerializableElement(
                            descriptor, 0, serializers[0].value as DeserializationStrategy<MediaSource>, source
                        )
                        mask = mask or 1
                    }
                    1 -> {
                        enabled = compositeDecoder.decodeBooleanElement(descriptor, 1)
                        mask = mask or 2
                    }
                    else -> {
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        // endStructure runs after every element read, on both the sequential and the indexed path.
        compositeDecoder.endStructure(descriptor)

        // The mask goes to PeerMedia as its first argument, alongside the decoded values.
        return PeerMedia(mask, source, enabled)
    }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: PeerMedia) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Both elements are written unconditionally, in the same index order as the descriptor.
        compositeEncoder.encodeSerializableElement(
            descriptor, 0, PeerMedia.childSerializers[0].value as SerializationStrategy<MediaSource>, value.source
        )
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.enabled)
        compositeEncoder.endStructure(descriptor)
    }
}
