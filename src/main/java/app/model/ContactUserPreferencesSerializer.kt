/*
 * Converts ContactUserPreferences to and from a structure of seven required elements.
 * timedMessages uses TimedMessagesSerializer, the five single preferences use
 * PreferenceSerializer, and the nullable commands list uses entry 6 of
 * ContactUserPreferences.childSerializers. deserialize reads the elements either in one ordered
 * pass or by index in any order. Each index it reads sets one bit in a mask, and the mask goes to
 * the ContactUserPreferences constructor with all seven values. serialize writes the same seven
 * elements in index order.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

// GENERATED for model ContactUserPreferences
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object ContactUserPreferencesSerializer : kotlinx.serialization.internal.GeneratedSerializer<ContactUserPreferences> {
  /**
   * The seven elements are added as not optional; their indices 0 to 6 are the numbers used by
   * deserialize and serialize and the bit positions in seen1.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ixvinia.common.model.ContactUserPreferences", this, 7).apply {
      addElement("timedMessages", false)
      addElement("fullDelete", false)
      addElement("reactions", false)
      addElement("voice", false)
      addElement("files", false)
      addElement("calls", false)
      addElement("commands", false)
    }

  @Suppress("UNCHECKED_CAST")
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    // Entry 6 of the model's childSerializers supplies the list serializer; .nullable wraps it so
    // the commands element can be written and read as null.
    val tmp0 = ContactUserPreferences.childSerializers[6].value as KSerializer<List<Preference>>
    val nullable5: kotlinx.serialization.KSerializer<List<Preference>?> = tmp0.nullable
    return arrayOf(
      TimedMessagesSerializer,
      PreferenceSerializer,
      PreferenceSerializer,
      PreferenceSerializer,
      PreferenceSerializer,
      PreferenceSerializer,
      nullable5
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ContactUserPreferences {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var produceNextIndex = 0
    // True when the decoder guarantees all elements in declaration order, letting the ordered
    // branch read indices 0 to 6 without asking which comes next.
    val flag = composite.decodeSequentially()
    val tmp0 = ContactUserPreferences.childSerializers
    var index = 0
    // Each decoded element sets bit 1 shl its index, for example timedMessages and calls give 1 or
    // 32 = 33; the constructor receives this mask.
    var seen1 = 0
    var local0: TimedMessagesPreference? = null
    var local1: Preference? = null
    var local2: Preference? = null
    var local3: Preference? = null
    var local4: Preference? = null
    var local5: Preference? = null
    var local6: List<Preference>? = null
    if (flag) {
      local0 = composite.decodeSerializableElement(descriptor, 0, TimedMessagesSerializer, local0)
      local1 = composite.decodeSerializableElement(descriptor, 1, PreferenceSerializer, local1)
      local2 = composite.decodeSerializableElement(descriptor, 2, PreferenceSerializer, local2)
      local3 = composite.decodeSerializableElement(descriptor, 3, PreferenceSerializer, local3)
      local4 = composite.decodeSerializableElement(descriptor, 4, PreferenceSerializer, local4)
      // 127 is 1+2+4+8+16+32+64, marking all seven elements as present; it is set before elements
      // 5 and 6 are read, so if either read throws, the mask is never used.
      seen1 = 127
      local5 = composite.decodeSerializableElement(descriptor, 5, PreferenceSerializer, local5)
      // The nullable decode call lets element 6 come back as null, unlike the other six elements.
      local6 = composite.decodeNullableSerializableElement(
        descriptor,
        6,
        tmp0[6].value as DeserializationStrategy<List<Preference>?>, local6
      )
    } else {
      loop@while (true) {
        produceNextIndex = composite.decodeElementIndex(descriptor)
        when (produceNextIndex) {
          kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> {
            // DECODE_DONE only flags the exit; the break at the end of this iteration leaves the
            // loop.
            index = 1
          }
          0 -> {
            local0 = composite.decodeSerializableElement(descriptor, 0, TimedMessagesSerializer, local0)
            seen1 = seen1 or 1
          }
          1 -> {
            local1 = composite.decodeSerializableElement(descriptor, 1, PreferenceSerializer, local1)
            seen1 = seen1 or 2
          }
          2 -> {
            local2 = composite.decodeSerializableElement(descriptor, 2, PreferenceSerializer, local2)
            seen1 = seen1 or 4
          }
          3 -> {
            local3 = composite.decodeSerializableElement(descriptor, 3, PreferenceSerializer, local3)
            seen1 = seen1 or 8
          }
          4 -> {
            local4 = composite.decodeSerializableElement(descriptor, 4, PreferenceSerializer, local4)
            seen1 = seen1 or 16
          }
          5 -> {
            local5 = composite.decodeSerializableElement(descriptor, 5, PreferenceSerializer, local5)
            seen1 = seen1 or 32
          }
          6 -> {
            local6 = composite.decodeNullableSerializableElement(
              descriptor,
              6,
              tmp0[6].value as DeserializationStrategy<List<Preference>?>, local6
            )
            seen1 = seen1 or 64
          }
          else -> throw UnknownFieldException(produceNextIndex)
        }
        if (index != 0) break@loop
      }
    }
    // endStructure follows the last element read, so the decoder closes the structure before the
    // object is built.
    composite.endStructure(descriptor)
    return ContactUserPreferences(
      seen1, local0, local1, local2,
        local3, local4, local5, local6
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ContactUserPreferences) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, TimedMessagesSerializer, value.timedMessages)
    output.encodeSerializableElement(descriptor, 1, PreferenceSerializer, value.fullDelete)
    output.encodeSerializableElement(descriptor, 2, PreferenceSerializer, value.reactions)
    output.encodeSerializableElement(descriptor, 3, PreferenceSerializer, value.voice)
    output.encodeSerializableElement(descriptor, 4, PreferenceSerializer, value.files)
    output.encodeSerializableElement(descriptor, 5, PreferenceSerializer, value.calls)
    // commands may be null, so it is written through the nullable element call, using the same
    // entry 6 serializer cast to a non-null strategy.
    output.encodeNullableSerializableElement(
      descriptor,
      6,
      ContactUserPreferences.childSerializers[6].value as SerializationStrategy<List<Preference>>,
      value.commands
    )
    output.endStructure(descriptor)
  }
}
