/*
 * Converts GroupPreferences to and from any kotlinx.serialization format as a structure of ten
 * nullable, optional elements. The descriptor fixes each element's name and index.
 * childSerializers, deserialize and serialize all address elements by those same indices, so the
 * four must change together. Decoding fills local variables, records which indices appeared in a
 * bit mask, and hands the mask and the values to the GroupPreferences constructor. Encoding writes
 * each element whose value is non-null or whose default the format asks for.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * marked as internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object GroupPreferencesSerializer : GeneratedSerializer<GroupPreferences> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.ixvinia.common.model.GroupPreferences", this, 10).apply {
      // The true flag marks each element optional, so input may omit it. An omitted element stays
      // null during decoding.
      addElement("timedMessages", true)
      addElement("directMessages", true)
      addElement("fullDelete", true)
      addElement("reactions", true)
      addElement("voice", true)
      addElement("files", true)
      addElement("simplexLinks", true)
      addElement("reports", true)
      addElement("history", true)
      addElement("commands", true)
    }

  /**
   * Returns the element serializers in index order, each wrapped with nullable to match the
   * nullable fields. Index 9 is read from GroupPreferences.serializers, the same entry that
   * deserialize and serialize use for commands.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = GroupPreferences.serializers
    return arrayOf(
      TimedMessagesGroupPreferenceSerializer.nullable,
      FeaturePreferenceSerializer.nullable,
      RolePreferenceSerializer.nullable,
      RolePreferenceSerializer.nullable,
      FeaturePreferenceSerializer.nullable,
      FeaturePreferenceSerializer.nullable,
      FeaturePreferenceSerializer.nullable,
      RolePreferenceSerializer.nullable,
      RolePreferenceSerializer.nullable,
      serializers[9].value.nullable
    )
  }

  override fun deserialize(decoder: Decoder): GroupPreferences {
    val descriptor: SerialDescriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    val serializers = GroupPreferences.serializers
    // Bit set of the element indices that were present in the input
    var seenMask = 0
    // Each field starts null, so an element absent from the input reaches the constructor as null.
    var timedMessages: TimedMessagesGroupPreference? = null
    var directMessages: FeaturePreference? = null
    var fullDelete: RolePreference? = null
    var reactions: RolePreference? = null
    var voice: FeaturePreference? = null
    var files: FeaturePreference? = null
    var simplexLinks: FeaturePreference? = null
    var reports: RolePreference? = null
    var history: RolePreference? = null
    var commands: List<ChatLink>? = null
    // decodeSequentially is true only when the format promises every element in index order, so
    // all ten are read directly without asking for indices.
    if (composite.decodeSequentially()) {
      timedMessages = composite.decodeNullableSerializableElement(descriptor, 0, TimedMessagesGroupPreferenceSerializer, null)
      directMessages = composite.decodeNullableSerializableElement(descriptor, 1, FeaturePreferenceSerializer, null)
      fullDelete = composite.decodeNullableSerializableElement(descriptor, 2, RolePreferenceSerializer, null)
      reactions = composite.decodeNullableSerializableElement(descriptor, 3, RolePreferenceSerializer, null)
      voice = composite.decodeNullableSerializableElement(descriptor, 4, FeaturePreferenceSerializer, null)
      files = composite.decodeNullableSerializableElement(descriptor, 5, FeaturePreferenceSerializer, null)
      simplexLinks = composite.decodeNullableSerializableElement(descriptor, 6, FeaturePreferenceSerializer, null)
      reports = composite.decodeNullableSerializableElement(descriptor, 7, RolePreferenceSerializer, null)
      history = composite.decodeNullableSerializableElement(descriptor, 8, RolePreferenceSerializer, null)
      commands = composite.decodeNullableSerializableElement(descriptor, 9, serializers[9].value, null)
      // 1023 has the low ten bits set, one per element index, which marks every element as seen.
      seenMask = 1023
    } else {
      var decoding = true
      while (decoding) {
        // decodeElementIndex returns the index of the next element present in the input, in any
        // order, or -1 once the structure ends. Any index outside 0 to 9 throws
        // UnknownFieldException.
        when (val index = composite.decodeElementIndex(descriptor)) {
          -1 -> decoding = false
          0 -> {
            // The current value is passed as the previous value, so if the same element appears
            // twice, its serializer receives what was decoded first.
            timedMessages = composite.decodeNullableSerializableElement(descriptor, 0, TimedMessagesGroupPreferenceSerializer, timedMessages)
            seenMask = seenMask or 1
          }
          1 -> {
            directMessages = composite.decodeNullableSerializableElement(descriptor, 1, FeaturePreferenceSerializer, directMessages)
            seenMask = seenMask or 2
          }
          2 -> {
            fullDelete = composite.decodeNullableSerializableElement(descriptor, 2, RolePreferenceSerializer, fullDelete)
            seenMask = seenMask or 4
          }
          3 -> {
            reactions = composite.decodeNullableSerializableElement(descriptor, 3, RolePreferenceSerializer, reactions)
            seenMask = seenMask or 8
          }
          4 -> {
            voice = composite.decodeNullableSerializableElement(descriptor, 4, FeaturePreferenceSerializer, voice)
            // Bit i marks index i. For example, voice at index 4 sets 0x10, which is 16, or 1 shl
            // 4.
            seenMask = seenMask or 0x10
          }
          5 -> {
            files = composite.decodeNullableSerializableElement(descriptor, 5, FeaturePreferenceSerializer, files)
            seenMask = seenMask or 0x20
          }
          6 -> {
            simplexLinks = composite.decodeNullableSerializableElement(descriptor, 6, FeaturePreferenceSerializer, simplexLinks)
            seenMask = seenMask or 0x40
          }
          7 -> {
            reports = composite.decodeNullableSerializableElement(descriptor, 7, RolePreferenceSerializer, reports)
            seenMask = seenMask or 0x80
          }
          8 -> {
            history = composite.decodeNullableSerializableElement(descriptor, 8, RolePreferenceSerializer, history)
            seenMask = seenMask or 0x100
          }
          9 -> {
            commands = composite.decodeNullableSerializableElement(descriptor, 9, serializers[9].value, commands)
            seenMask = seenMask or 0x200
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Closes the structure opened by beginStructure once every element has been read and before
    // the object is built.
    composite.endStructure(descriptor)
    // The seen mask goes first, ahead of the ten values in index order. Swapping two arguments of
    // the same type, such as fullDelete and reactions, would still compile but would assign the
    // wrong fields.
    return GroupPreferences(
      seenMask,
      timedMessages,
      directMessages,
      fullDelete,
      reactions,
      voice,
      files,
      simplexLinks,
      reports,
      history,
      commands
    )
  }

  override fun serialize(encoder: Encoder, value: GroupPreferences) {
    val descriptor: SerialDescriptor = descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    // An element is written only when the format asks for defaults or the value is non-null.
    // Unless defaults are requested, null preferences are left out of the output, and the optional
    // flags let them be read back as null.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.timedMessages != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, TimedMessagesGroupPreferenceSerializer, value.timedMessages)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.directMessages != null) {
      composite.encodeNullableSerializableElement(descriptor, 1, FeaturePreferenceSerializer, value.directMessages)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.fullDelete != null) {
      composite.encodeNullableSerializableElement(descriptor, 2, RolePreferenceSerializer, value.fullDelete)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.reactions != null) {
      composite.encodeNullableSerializableElement(descriptor, 3, RolePreferenceSerializer, value.reactions)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 4) || value.voice != null) {
      composite.encodeNullableSerializableElement(descriptor, 4, FeaturePreferenceSerializer, value.voice)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 5) || value.files != null) {
      composite.encodeNullableSerializableElement(descriptor, 5, FeaturePreferenceSerializer, value.files)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 6) || value.simplexLinks != null) {
      composite.encodeNullableSerializableElement(descriptor, 6, FeaturePreferenceSerializer, value.simplexLinks)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 7) || value.reports != null) {
      composite.encodeNullableSerializableElement(descriptor, 7, RolePreferenceSerializer, value.reports)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 8) || value.history != null) {
      composite.encodeNullableSerializableElement(descriptor, 8, RolePreferenceSerializer, value.history)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 9) || value.commands != null) {
      // commands uses the same serializer entry as index 9 in childSerializers and deserialize,
      // which keeps the three in step.
      composite.encodeNullableSerializableElement(descriptor, 9, GroupPreferences.serializers[9].value, value.commands)
    }
    // Closes the structure after the last element so the format can finish the object.
    composite.endStructure(descriptor)
  }

  /**
   * Delegates to the interface's default implementation, since GroupPreferences is declared here
   * without type parameters.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
