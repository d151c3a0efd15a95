/*
 * Serializes Received as a one-element structure under the serial name "rcvd". The element is an
 * MsgRcptStatus, whose serializer is taken from Received.childSerializers[0] and cast where it is
 * used. Decoding tracks in a one-bit mask whether the element appeared and hands that mask, with
 * the value, to the Received constructor.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@InternalSerializationApi
public object ReceivedSerializer : kotlinx.serialization.internal.GeneratedSerializer<Received> {
  override val descriptor: SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("rcvd", this, 1).apply {
        addElement("msgRcptStatus", false)
      }

  /**
   * There is a single entry at index 0, matching the only element in the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Received.childSerializers[0].value as KSerializer<*>)

  override fun deserialize(decoder: Decoder): Received {
    var flag = true

    // bit mask of the elements that were read
    var index = 0

    val local = Received.childSerializers

    val input = decoder.beginStructure(descriptor)

    var local1: MsgRcptStatus? = null

    // Sequential input always holds the lone element, so the mask is simply 1.
    if (input.decodeSequentially()) {
      local1 = input.decodeSerializableElement(descriptor, 0, local[0].value as DeserializationStrategy<MsgRcptStatus>, null)

      index = 1
    } else {
      // Keyed input that lacks msgRcptStatus leaves the mask at 0 and the value null. Any index
      // other than 0 or DECODE_DONE throws.
      while (flag) {
        val i = input.decodeElementIndex(descriptor)

        when (i) {
          CompositeDecoder.DECODE_DONE -> {
            flag = false
          }
          0 -> {
            // The prior value is passed so a repeated key is decoded with it available.
            local1 = input.decodeSerializableElement(descriptor, 0, local[0].value as DeserializationStrategy<MsgRcptStatus>, local1)

            index = (index or 1)

          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(descriptor)
    return Received(index, local1)
  }

  override fun serialize(encoder: Encoder, value: Received) {
    val output = encoder.beginStructure(descriptor)

    // The same childSerializers entry is used for writing, so encoding and decoding stay
    // symmetric.
    output.encodeSerializableElement(descriptor, 0, Received.childSerializers[0].value as SerializationStrategy<MsgRcptStatus>, value.msgRcptStatus)

    output.endStructure(descriptor)
  }
}
