/*
 * Converts a Disconnected value to and from a one-field structure whose single required string
 * element, reason, sits at index 0 of the descriptor. Decoding reads that element either in one
 * sequential pass or through an index loop that stops at DECODE_DONE. It then closes the structure
 * and rejects input where reason never appeared. Encoding writes the same element between
 * beginStructure and endStructure.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DisconnectedSerializer: GeneratedSerializer<Disconnected> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("disconnected", this, 1).apply {
      addElement("reason", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer())

  override fun deserialize(decoder: Decoder): Disconnected {
    val dec = decoder.beginStructure(descriptor)
    var reason: String? = null

    if (dec.decodeSequentially()) {
      reason = dec.decodeStringElement(descriptor, 0)
    } else {
      loop@ while (true) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> reason = dec.decodeStringElement(descriptor, i)
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    // The null check runs after endStructure, so an empty structure still closes first and then
    // fails with MissingFieldException naming reason and the serial name disconnected.
    return Disconnected(reason ?: throw MissingFieldException("reason", descriptor.serialName))
  }

  override fun serialize(encoder: Encoder, value: Disconnected) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.reason)
    enc.endStructure(descriptor)
  }
}
