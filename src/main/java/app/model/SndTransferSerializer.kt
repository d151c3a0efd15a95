/*
 * Reads and writes SndTransfer as a structure named "sndTransfer" with two required Long elements,
 * sndProgress at index 0 and sndTotal at index 1. It uses the format's primitive long calls rather
 * than nested serializers. Decoding marks each element read in a bit mask and passes it with both
 * values to the SndTransfer constructor.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SndTransferSerializer : GeneratedSerializer<SndTransfer> {
  override val descriptor: SerialDescriptor

  init {
    val pluginClass: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("sndTransfer", this, 2)
    pluginClass.addElement("sndProgress", false)
    pluginClass.addElement("sndTotal", false)
    descriptor = pluginClass
  }

  /**
   * The two Long.serializer() entries describe elements 0 and 1 in descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf<KSerializer<*>>(Long.serializer(), Long.serializer())

  override fun deserialize(decoder: Decoder): SndTransfer {
    val descriptor: SerialDescriptor = this.descriptor

    val decoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var shouldContinue = true
    // Both values start at 0L, so an element missing from looped input reaches the constructor as
    // 0 with its mask bit unset.
    var sndTotal: Long = 0L
    var index: Int = 0
    var sndProgress: Long = 0L
    var bitMask: Int = 0

    if (decoder.decodeSequentially()) {
      sndProgress = decoder.decodeLongElement(descriptor, 0)
      // Sequential input reads both elements, so the mask is 3 at once.
      bitMask = 3
      sndTotal = decoder.decodeLongElement(descriptor, 1)
    } else {
      while (shouldContinue) {
        index = decoder.decodeElementIndex(descriptor)
        // With only sndTotal present, bitMask ends at 2 and sndProgress stays 0L. Any index other
        // than 0, 1 or -1 throws.
        when (index) {
          0 -> {
            sndProgress = decoder.decodeLongElement(descriptor, 0)
            bitMask = bitMask or 1
          }

          1 -> {
            sndTotal = decoder.decodeLongElement(descriptor, 1)
            bitMask = bitMask or 2
          }

          -1 -> {
            shouldContinue = false
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }

    decoder.endStructure(descriptor)
    return SndTransfer(bitMask, sndProgress, sndTotal)
  }

   override fun serialize(encoder: Encoder, value: SndTransfer) {
    val descriptor: SerialDescriptor = this.descriptor

    val j: CompositeEncoder = encoder.beginStructure(descriptor)
    j.encodeLongElement(descriptor, 0, value.sndProgress)
    j.encodeLongElement(descriptor, 1, value.sndTotal)
    j.endStructure(descriptor)
  }
}
