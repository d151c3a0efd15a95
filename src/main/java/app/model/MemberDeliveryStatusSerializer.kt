/*
 * Serializes MemberDeliveryStatus as a Long member id, a DeliveryStatus and a nullable Boolean, in
 * that index order. The DeliveryStatus serializer comes from
 * MemberDeliveryStatus.childSerializers[1] and is cast at each use, while the other two are
 * primitive serializers. The Boolean is declared nullable so null can be written and read.
 * Decoding builds a bit mask of the elements seen and passes it with the values to the
 * constructor.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@InternalSerializationApi
public object MemberDeliveryStatusSerializer : kotlinx.serialization.internal.GeneratedSerializer<MemberDeliveryStatus> {
  override val descriptor: SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ixvinia.common.model.MemberDeliveryStatus", this, 3).apply {
        addElement("groupMemberId", false)
        addElement("memberDeliveryStatus", false)
        addElement("sentViaProxy", false)
      }

  /**
   * Index 2 is wrapped as nullable to match the nullable encode and decode calls used for
   * sentViaProxy below.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(kotlinx.serialization.internal.LongSerializer,
      MemberDeliveryStatus.childSerializers[1].value as KSerializer<*>, kotlinx.serialization.internal.BooleanSerializer.nullable)

  override fun deserialize(decoder: Decoder): MemberDeliveryStatus {
    var flag = true

    // bit mask of the elements that were read
    var index = 0

    val local = MemberDeliveryStatus.childSerializers

    val input = decoder.beginStructure(descriptor)

    // These are the values used when an element is absent: 0L for the id and null for the other
    // two.
    var long = 0L

    var local1: DeliveryStatus? = null

    var local2: Boolean? = null

    if (input.decodeSequentially()) {
      long = input.decodeLongElement(descriptor, 0)

      local1 = input.decodeSerializableElement(descriptor, 1, local[1].value as DeserializationStrategy<DeliveryStatus>, null)

      local2 = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.BooleanSerializer, null)

      // All three elements are read in order, so bits 1, 2 and 4 give 7.
      index = 7
    } else {
      // Keyed input may skip elements. For example, only groupMemberId and sentViaProxy yield mask
      // 1 or 4 = 5, with memberDeliveryStatus left null.
      while (flag) {
        val i = input.decodeElementIndex(descriptor)

        when (i) {
          CompositeDecoder.DECODE_DONE -> {
            flag = false
          }
          0 -> {
            long = input.decodeLongElement(descriptor, 0)

            index = (index or 1)

          }
          1 -> {
            local1 = input.decodeSerializableElement(descriptor, 1, local[1].value as DeserializationStrategy<DeliveryStatus>, local1)

            index = (index or 2)

          }
          2 -> {
            // The plain BooleanSerializer is enough here because the nullable decode call handles
            // the null marker itself.
            local2 = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.BooleanSerializer, local2)

            index = (index or 4)

          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(descriptor)
    // The mask goes first so the constructor knows which of the following values were actually
    // read.
    return MemberDeliveryStatus(index, long, local1, local2)
  }

  override fun serialize(encoder: Encoder, value: MemberDeliveryStatus) {
    val output = encoder.beginStructure(descriptor)

    output.encodeLongElement(descriptor, 0, value.groupMemberId)

    output.encodeSerializableElement(descriptor, 1, MemberDeliveryStatus.childSerializers[1].value as SerializationStrategy<DeliveryStatus>, value.memberDeliveryStatus)

    output.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.BooleanSerializer, value.sentViaProxy)

    output.endStructure(descriptor)
  }
}
