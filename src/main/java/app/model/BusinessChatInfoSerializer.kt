/*
 * Converts BusinessChatInfo to and from kotlinx.serialization formats as a structure of three
 * elements: a ChatType, then two strings. The ChatType serializer is taken from
 * BusinessChatInfo.childSerializers[0] and cast where it is used. The descriptor fixes names and
 * indices 0 to 2, and childSerializers, serialize and deserialize all follow that order. Decoding
 * records in a bit mask which elements appeared and passes it, with the values, to the
 * BusinessChatInfo constructor.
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
public object BusinessChatInfoSerializer : kotlinx.serialization.internal.GeneratedSerializer<BusinessChatInfo> {
  override val descriptor: SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ixvinia.common.model.BusinessChatInfo", this, 3).apply {
        addElement("chatType", false)
        addElement("businessId", false)
        addElement("customerId", false)
      }

  /**
   * Array positions must match descriptor indices, so reordering elements means changing this
   * array, the descriptor and both coding methods together.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BusinessChatInfo.childSerializers[0].value, kotlinx.serialization.internal.StringSerializer,
      kotlinx.serialization.internal.StringSerializer)

  override fun deserialize(decoder: Decoder): BusinessChatInfo {
    var flag = true

    // bit mask of the elements that were read
    var index = 0

    val local = BusinessChatInfo.childSerializers

    val input = decoder.beginStructure(descriptor)

    var local1: ChatType? = null

    var local2: String? = null

    var local3: String? = null

    // Sequential formats deliver every element strictly in descriptor order, so all three are read
    // directly and the mask is set to 7 (bits 1, 2 and 4).
    if (input.decodeSequentially()) {
      local1 = input.decodeSerializableElement(descriptor, 0, local[0].value as DeserializationStrategy<ChatType>, null)

      local2 = input.decodeStringElement(descriptor, 1)

      local3 = input.decodeStringElement(descriptor, 2)

      index = 7
    } else {
      // Otherwise elements may arrive in any order or be absent, and each read sets its bit. For
      // example, input with only chatType and customerId gives 1 or 4 = 5, and businessId stays
      // null.
      while (flag) {
        val i = input.decodeElementIndex(descriptor)

        when (i) {
          CompositeDecoder.DECODE_DONE -> {
            flag = false
          }
          0 -> {
            local1 = input.decodeSerializableElement(descriptor, 0, local[0].value as DeserializationStrategy<ChatType>, local1)

            index = (index or 1)

          }
          1 -> {
            local2 = input.decodeStringElement(descriptor, 1)

            index = (index or 2)

          }
          2 -> {
            local3 = input.decodeStringElement(descriptor, 2)

            index = (index or 4)

          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    // Runs after the last element so the decoder closes the structure before the object is built.
    input.endStructure(descriptor)
    return BusinessChatInfo(index, local1, local2, local3)
  }

  override fun serialize(encoder: Encoder, value: BusinessChatInfo) {
    val output = encoder.beginStructure(descriptor)

    output.encodeSerializableElement(descriptor, 0, BusinessChatInfo.childSerializers[0].value as SerializationStrategy<ChatType>, value.chatType)

    output.encodeStringElement(descriptor, 1, value.businessId)

    output.encodeStringElement(descriptor, 2, value.customerId)

    output.endStructure(descriptor)
  }
}
