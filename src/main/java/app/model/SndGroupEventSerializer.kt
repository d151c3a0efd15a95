/*
 * Converts a SndGroupEvent to and from a structure with one required element, "sndGroupEvent",
 * which holds a SndGroupEventValue. All three methods take that element's serializer from entry 0
 * of SndGroupEvent.childSerializers. deserialize records in a bit mask whether the element arrived
 * and passes the mask and the value to the SndGroupEvent constructor. serialize writes
 * value.sndGroupEvent as element 0.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException

// GENERATED for model SndGroupEvent
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object SndGroupEventSerializer : kotlinx.serialization.internal.GeneratedSerializer<SndGroupEvent> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("sndGroupEvent", this, 1).apply {
      // Element 0 is added as not optional, and its index 0 is the one that both decode paths and
      // serialize use.
      addElement("sndGroupEvent", false)
    }

  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    val tmp0 = SndGroupEvent.childSerializers[0].value
    return arrayOf(
      tmp0
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SndGroupEvent {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var produceNextIndex = 0
    val flag = composite.decodeSequentially()
    val tmp0 = SndGroupEvent.childSerializers
    var index = 0
    var seen1 = 0
    var local0: SndGroupEventValue? = null
    // On the ordered path the element is read once without asking for its index, and seen1 becomes
    // 1.
    if (flag) {
      local0 = composite.decodeSerializableElement(descriptor, 0, tmp0[0].value as DeserializationStrategy<SndGroupEventValue>, local0)
      seen1 = 1
    } else {
      loop@while (true) {
        produceNextIndex = composite.decodeElementIndex(descriptor)
        when (produceNextIndex) {
          // The end marker only sets index; the loop exits at the check after the when.
          kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> {
            index = 1
          }
          0 -> {
            local0 = composite.decodeSerializableElement(descriptor, 0, tmp0[0].value as DeserializationStrategy<SndGroupEventValue>, local0)
            seen1 = seen1 or 1
          }
          else -> throw UnknownFieldException(produceNextIndex)
        }
        if (index != 0) break@loop
      }
    }
    composite.endStructure(descriptor)
    return SndGroupEvent(
      seen1, local0
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SndGroupEvent) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, SndGroupEvent.childSerializers[0].value as SerializationStrategy<SndGroupEventValue>, value.sndGroupEvent)
    output.endStructure(descriptor)
  }
}
