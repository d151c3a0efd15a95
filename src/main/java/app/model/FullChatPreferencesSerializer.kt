/*
 * Reads and writes FullChatPreferences as a structure with seven required elements. timedMessages
 * uses TimedMessagesSerializer, and fullDelete, reactions, voice, files and calls each use
 * FeaturePreferenceSerializer. commands uses FullChatPreferences.lazySerializers slot 6. Decoding
 * gathers each value into a nullable local and marks it in a bit mask, from bit 1 for element 0 up
 * to bit 64 for element 6. It then passes the mask and the values in element order to the
 * FullChatPreferences constructor. The descriptor, childSerializers, deserialize and serialize
 * must keep the same element indices.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
// The timed-messages element is the contact-user record that TimedMessagesSerializer reads.
import app.model.TimedMessagesPreference as TimedMessages

object FullChatPreferencesSerializer : GeneratedSerializer<FullChatPreferences> {
  override val descriptor: SerialDescriptor

  init {
    val pluginClass: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.ixvinia.common.model.FullChatPreferences", this, 7)
    // The order of these calls fixes indices 0 to 6 used below, and each false flag makes that
    // element required.
    pluginClass.addElement("timedMessages", false)
    pluginClass.addElement("fullDelete", false)
    pluginClass.addElement("reactions", false)
    pluginClass.addElement("voice", false)
    pluginClass.addElement("files", false)
    pluginClass.addElement("calls", false)
    pluginClass.addElement("commands", false)
    descriptor = pluginClass
  }

  override fun childSerializers(): Array<KSerializer<*>>  {
    val h = FullChatPreferences.lazySerializers
    // The array needs one serializer per descriptor element in the same order. Slot 6 comes from
    // the lazy array, so commands uses the same list serializer as serialize.
    return arrayOf<KSerializer<*>>(  TimedMessagesSerializer,  FeaturePreferenceSerializer,  FeaturePreferenceSerializer,    FeaturePreferenceSerializer,  FeaturePreferenceSerializer,  FeaturePreferenceSerializer, h[6].value
    )
  }

  override fun deserialize(decoder: Decoder): FullChatPreferences {
    val descriptor: SerialDescriptor = this.descriptor

    val decoder: CompositeDecoder = decoder.beginStructure(descriptor)
    val h: Array<Lazy<KSerializer<Any>>> = FullChatPreferences.lazySerializers
    var shouldContinue = true
    var index: Int = 0
    var timedMessages: TimedMessages? = null
    var fullDelete: FeaturePreference? = null
    var reactions: FeaturePreference? = null
    var voice: FeaturePreference? = null
    var files: FeaturePreference? = null
    var calls: FeaturePreference? = null
    var commands: List<*>? = null
    var bitMask: Int = 0

    // Sequential input reads every element once in order, so bitMask becomes 127, the sum of bits
    // 1 through 64.
    if (decoder.decodeSequentially()) {
      timedMessages = decoder.decodeSerializableElement(descriptor, 0, TimedMessagesSerializer, null) as TimedMessages?
      bitMask = 127
      fullDelete = decoder.decodeSerializableElement(descriptor, 1, FeaturePreferenceSerializer,  null
      ) as FeaturePreference?
      reactions = decoder.decodeSerializableElement(descriptor, 2, FeaturePreferenceSerializer,  null
      ) as FeaturePreference?
      voice = decoder.decodeSerializableElement(descriptor, 3,  FeaturePreferenceSerializer,null
      ) as FeaturePreference?
      files = decoder.decodeSerializableElement(descriptor, 4, FeaturePreferenceSerializer,  null
      ) as FeaturePreference?
      calls = decoder.decodeSerializableElement(descriptor, 5, FeaturePreferenceSerializer,  null
      ) as FeaturePreference?
      commands =  decoder.decodeSerializableElement(descriptor, 6,
        h[6].value, null) as List<*>?
    } else {
      // Elements may arrive in any order or more than once. A repeated index hands its earlier
      // value to decodeSerializableElement as the previous value and sets the same bit again.
      while (shouldContinue) {
        index = decoder.decodeElementIndex(descriptor)
        // For example, input holding only fullDelete and voice leaves bitMask at 2 or 8 = 10 and
        // the other locals null.
        when (index) {
          -1 -> {
            shouldContinue = false
          }

          0 -> {
            timedMessages = decoder.decodeSerializableElement(descriptor, 0,
              TimedMessagesSerializer, timedMessages) as TimedMessages?
            bitMask = bitMask or 1
          }

          1 -> {
            fullDelete = decoder.decodeSerializableElement(descriptor, 1,
              FeaturePreferenceSerializer, fullDelete) as FeaturePreference?
            bitMask = bitMask or 2
          }

          2 -> {
            reactions = decoder.decodeSerializableElement(descriptor, 2,
              FeaturePreferenceSerializer, reactions) as FeaturePreference?
            bitMask = bitMask or 4
          }

          3 -> {
            voice = decoder.decodeSerializableElement(descriptor, 3,
              FeaturePreferenceSerializer, voice) as FeaturePreference?
            bitMask = bitMask or 8
          }

          4 -> {
            files = decoder.decodeSerializableElement(descriptor, 4,
              FeaturePreferenceSerializer, files) as FeaturePreference?
            bitMask = bitMask or 16
          }

          5 -> {
            calls = decoder.decodeSerializableElement(descriptor, 5,
              FeaturePreferenceSerializer, calls) as FeaturePreference?
            bitMask = bitMask or 32
          }

          6 -> {
            commands = decoder.decodeSerializableElement(descriptor, 6,
              h[6].value, commands) as List<*>?
            bitMask = bitMask or 64
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }

    decoder.endStructure(descriptor)
    // The cast of commands to List<GroupPreference>? does not check its items, so their types
    // depend only on the slot-6 serializer.
    return FullChatPreferences(
      bitMask, timedMessages, fullDelete, reactions, voice,
      files, calls, commands as List<GroupPreference>?
    )
  }

   override fun serialize(encoder: Encoder, value: FullChatPreferences) {
    val descriptor: SerialDescriptor = this.descriptor
    val j: CompositeEncoder = encoder.beginStructure(descriptor)
    // Each element is written in index order with no skip check, since none is optional in the
    // descriptor.
    j.encodeSerializableElement(descriptor, 0, TimedMessagesSerializer, value.timedMessages)
    j.encodeSerializableElement(descriptor, 1, FeaturePreferenceSerializer, value.fullDelete)
    j.encodeSerializableElement(descriptor, 2, FeaturePreferenceSerializer, value.reactions)
    j.encodeSerializableElement(descriptor, 3, FeaturePreferenceSerializer, value.voice)
    j.encodeSerializableElement(descriptor, 4, FeaturePreferenceSerializer, value.files)
    j.encodeSerializableElement(descriptor, 5, FeaturePreferenceSerializer, value.calls)
    // The slot-6 serializer is cast to a strategy over Any? so that it accepts value.commands
    // directly.
    j.encodeSerializableElement(descriptor, 6,
      FullChatPreferences.lazySerializers[6].value as SerializationStrategy<Any?>, value.commands)
    j.endStructure(descriptor)
  }
}
