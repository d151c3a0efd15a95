/*
 * Converts the "sndCall" structure to and from SndCall. status, element 0, goes through the lazily
 * created serializer at SndCall.`$childSerializers`[0]. duration, element 1, is a plain Int
 * element. Both directions use the descriptor assembled in init, and deserialize hands SndCall a
 * mask of read elements along with status and duration.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SndCallSerializer : GeneratedSerializer<SndCall> {
  override val descriptor: SerialDescriptor

  public override fun childSerializers(): Array<KSerializer<*>> {
    // IntSerializer here matches the decodeIntElement and encodeIntElement calls used for
    // duration.
    return arrayOf(SndCall.`$childSerializers`[0].value, IntSerializer)
  }

  public override fun deserialize(decoder: Decoder): SndCall {
    var status: CallStatus?
    var i: Int
    val `descriptor`: SerialDescriptor = SndCallSerializer.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(`descriptor`)
    val `$childSerializers`: Array<Lazy<KSerializer<*>>> = SndCall.`$childSerializers`
    // duration starts at 0, so it stays 0 when the element-index path never sees index 1.
    var duration: Int = 0
    // Ordered decoding reads status, then duration, and sets mask 3.
    if (compositeDecoder.decodeSequentially()) {
      status = compositeDecoder.decodeSerializableElement(
        `descriptor`, 0, `$childSerializers`[0].value as DeserializationStrategy<CallStatus>,
        null,
      )
      duration = compositeDecoder.decodeIntElement(`descriptor`, 1)
      i = 3
    } else {
      status = null
      i = 0
      var decoding: Boolean = true
      while (decoding) {
        val elementIndex: Int = compositeDecoder.decodeElementIndex(`descriptor`)
        // The loop stops at -1 (DECODE_DONE). Index 0 sets bit 1, index 1 sets bit 2, and other
        // indexes throw. Example: input with only duration 42 yields status null, duration 42 and
        // mask 2.
        if (elementIndex != -1) {
          if (elementIndex != 0) {
            if (elementIndex != 1) {
              throw UnknownFieldException(elementIndex)
            }
            duration = compositeDecoder.decodeIntElement(`descriptor`, 1)
            i = i or 2
          } else {
            // A second status element is decoded with the first one passed as its previous value.
            status = compositeDecoder.decodeSerializableElement(
              `descriptor`, 0, `$childSerializers`[0].value as DeserializationStrategy<CallStatus>, status,
            )
            i = i or 1
          }
        } else {
          decoding = false
        }
      }
    }
    compositeDecoder.endStructure(`descriptor`)
    return SndCall(i, status, duration)
  }

  public override fun serialize(encoder: Encoder, value: SndCall) {
    val `descriptor`: SerialDescriptor = SndCallSerializer.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(`descriptor`)
    compositeEncoder.encodeSerializableElement(
      `descriptor`, 0,
      SndCall.`$childSerializers`[0].value as SerializationStrategy<CallStatus>, value.status,
    )
    // duration is written as a raw Int after status, in descriptor order.
    compositeEncoder.encodeIntElement(`descriptor`, 1, value.duration)
    compositeEncoder.endStructure(`descriptor`)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return super.typeParametersSerializers()
  }

  init {
    val generatedSerialDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
      "sndCall", this, 2,
    )
    generatedSerialDescriptor.addElement("status", false)
    generatedSerialDescriptor.addElement("duration", false)
    descriptor = generatedSerialDescriptor
  }
}
