/*
 * Converts a RcvDeleted to and from a structure with one required element, "deleteMode", of type
 * RcvDeletedMode. The serializer for that element is read from entry 0 of
 * RcvDeleted.childSerializers in childSerializers, deserialize and serialize alike, so all three
 * use the same one. deserialize records in a bit mask whether the element arrived and passes the
 * mask and the value to the RcvDeleted constructor.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException

// GENERATED for model RcvDeleted
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object RcvDeletedSerializer : kotlinx.serialization.internal.GeneratedSerializer<RcvDeleted> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("rcvDeleted", this, 1).apply {
      addElement("deleteMode", false)
    }

  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    val tmp0 = RcvDeleted.childSerializers[0].value
    return arrayOf(
      tmp0
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): RcvDeleted {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var produceNextIndex = 0
    val flag = composite.decodeSequentially()
    // The array is fetched once, so both decoding paths cast the same entry to a
    // DeserializationStrategy.
    val tmp0 = RcvDeleted.childSerializers
    var index = 0
    var seen1 = 0
    var local0: RcvDeletedMode? = null
    if (flag) {
      local0 = composite.decodeSerializableElement(descriptor, 0, tmp0[0].value as DeserializationStrategy<RcvDeletedMode>, local0)
      seen1 = 1
    } else {
      loop@while (true) {
        produceNextIndex = composite.decodeElementIndex(descriptor)
        when (produceNextIndex) {
          kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> {
            index = 1
          }
          0 -> {
            // Decoding index 0 again passes the previous value back in as the old value.
            local0 = composite.decodeSerializableElement(descriptor, 0, tmp0[0].value as DeserializationStrategy<RcvDeletedMode>, local0)
            seen1 = seen1 or 1
          }
          else -> throw UnknownFieldException(produceNextIndex)
        }
        if (index != 0) break@loop
      }
    }
    composite.endStructure(descriptor)
    return RcvDeleted(
      seen1, local0
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: RcvDeleted) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    // The entry is cast to a SerializationStrategy here because the shared array holds it with an
    // unchecked type.
    output.encodeSerializableElement(descriptor, 0, RcvDeleted.childSerializers[0].value as SerializationStrategy<RcvDeletedMode>, value.deleteMode)
    output.endStructure(descriptor)
  }
}
