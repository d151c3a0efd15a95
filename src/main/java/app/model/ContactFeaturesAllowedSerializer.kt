/*
 * Converts ContactFeaturesAllowed to and from a kotlinx.serialization structure of eight indexed
 * elements: a boolean, a nullable TTL integer, five ContactFeatureAllowed values and a nullable
 * list of ChatBotCommand. The descriptor, childSerializers, serialize and deserialize all address
 * these elements by position 0 through 7, so adding, removing or reordering a field means changing
 * all four in step. Decoding records each element it reads as a bit in an integer mask and passes
 * that mask to the constructor ahead of the eight values.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ContactFeaturesAllowedSerializer : GeneratedSerializer<ContactFeaturesAllowed> {
  /**
   * None of the eight elements is declared optional, and each element's position here fixes the
   * index used by every encode and decode call below.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ixvinia.common.model.ContactFeaturesAllowed") {
    element<Boolean>("timedMessagesAllowed")
    element<Int?>("timedMessagesTTL")
    element("fullDelete", ContactFeatureAllowed.serializer().descriptor)
    element("reactions", ContactFeatureAllowed.serializer().descriptor)
    element("voice", ContactFeatureAllowed.serializer().descriptor)
    element("files", ContactFeatureAllowed.serializer().descriptor)
    element("calls", ContactFeatureAllowed.serializer().descriptor)
    element("commands", ListSerializer(ChatBotCommand.serializer()).nullable.descriptor)
  }

  /**
   * Entries follow the descriptor's order, with the two nullable elements wrapped by nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Boolean.serializer(),
    Int.serializer().nullable,
    ContactFeatureAllowed.serializer(),
    ContactFeatureAllowed.serializer(),
    ContactFeatureAllowed.serializer(),
    ContactFeatureAllowed.serializer(),
    ContactFeatureAllowed.serializer(),
    ListSerializer(ChatBotCommand.serializer()).nullable
  )

  override fun serialize(encoder: Encoder, value: ContactFeaturesAllowed) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // Every element is written on each call in index order 0 to 7, including TTL and command
    // values that are null.
    compositeOutput.encodeBooleanElement(descriptor, 0, value.timedMessagesAllowed)
    // The plain Int serializer is passed because the nullable encode call itself handles a null
    // value.
    compositeOutput.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.timedMessagesTTL)
    compositeOutput.encodeSerializableElement(descriptor, 2, ContactFeatureAllowed.serializer(), value.fullDelete)
    compositeOutput.encodeSerializableElement(descriptor, 3, ContactFeatureAllowed.serializer(), value.reactions)
    compositeOutput.encodeSerializableElement(descriptor, 4, ContactFeatureAllowed.serializer(), value.voice)
    compositeOutput.encodeSerializableElement(descriptor, 5, ContactFeatureAllowed.serializer(), value.files)
    compositeOutput.encodeSerializableElement(descriptor, 6, ContactFeatureAllowed.serializer(), value.calls)
    compositeOutput.encodeNullableSerializableElement(descriptor, 7, ListSerializer(ChatBotCommand.serializer()), value.commands)
    compositeOutput.endStructure(descriptor)
  }

  /**
   * Builds a ContactFeaturesAllowed from whatever elements the input held; an index outside 0 to 7
   * throws SerializationException.
   */
  override fun deserialize(decoder: Decoder): ContactFeaturesAllowed {
    var timedMessagesAllowed = false
    var timedMessagesTTL: Int? = null
    // Feature values stay null when their index never arrives in the loop path, and the
    // constructor receives them as nullable.
    var fullDelete: ContactFeatureAllowed? = null
    var reactions: ContactFeatureAllowed? = null
    var voice: ContactFeatureAllowed? = null
    var files: ContactFeatureAllowed? = null
    var calls: ContactFeatureAllowed? = null
    var commands: List<ChatBotCommand>? = null
    // bit i is set once element i has been read
    var seen = 0

    val compositeInput = decoder.beginStructure(descriptor)
    // Sequential mode reads all eight elements in index order without asking the decoder for
    // indices.
    if (compositeInput.decodeSequentially()) {
      timedMessagesAllowed = compositeInput.decodeBooleanElement(descriptor, 0)
      timedMessagesTTL = compositeInput.decodeNullableSerializableElement(descriptor, 1, Int.serializer())
      fullDelete = compositeInput.decodeSerializableElement(descriptor, 2, ContactFeatureAllowed.serializer())
      reactions = compositeInput.decodeSerializableElement(descriptor, 3, ContactFeatureAllowed.serializer())
      voice = compositeInput.decodeSerializableElement(descriptor, 4, ContactFeatureAllowed.serializer())
      files = compositeInput.decodeSerializableElement(descriptor, 5, ContactFeatureAllowed.serializer())
      calls = compositeInput.decodeSerializableElement(descriptor, 6, ContactFeatureAllowed.serializer())
      commands = compositeInput.decodeNullableSerializableElement(descriptor, 7, ListSerializer(ChatBotCommand.serializer()))
      // 255 is 0xFF, with bits 0 to 7 set, since every element was read.
      seen = 255
    } else {
      // Indices arrive in the order the input holds them. For example, input with only
      // timedMessagesAllowed and calls leaves the other locals at their defaults and seen at 1 or
      // 0x40, which is 0x41 or 65.
      loop@ while (true) {
        when (val index = compositeInput.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop

          0 -> {
            timedMessagesAllowed = compositeInput.decodeBooleanElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            // The value held so far goes in as the previous value, and a repeated index only sets
            // the same bit again.
            timedMessagesTTL = compositeInput.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), timedMessagesTTL)
            seen = seen or 2
          }
          2 -> {
            fullDelete = compositeInput.decodeSerializableElement(descriptor, 2, ContactFeatureAllowed.serializer(), fullDelete)
            seen = seen or 4
          }
          3 -> {
            reactions = compositeInput.decodeSerializableElement(descriptor, 3, ContactFeatureAllowed.serializer(), reactions)
            seen = seen or 8
          }
          4 -> {
            voice = compositeInput.decodeSerializableElement(descriptor, 4, ContactFeatureAllowed.serializer(), voice)
            seen = seen or 0x10
          }
          5 -> {
            files = compositeInput.decodeSerializableElement(descriptor, 5, ContactFeatureAllowed.serializer(), files)
            seen = seen or 0x20
          }
          6 -> {
            calls = compositeInput.decodeSerializableElement(descriptor, 6, ContactFeatureAllowed.serializer(), calls)
            seen = seen or 0x40
          }
          7 -> {
            commands = compositeInput.decodeNullableSerializableElement(descriptor, 7, ListSerializer(ChatBotCommand.serializer()), commands)
            seen = seen or 0x80
          }
          else -> throw SerializationException("Unknown index $index")
        }
      }
    }
    compositeInput.endStructure(descriptor)
    // The mask goes first, followed by the values in descriptor order.
    return ContactFeaturesAllowed(
      seen,
      timedMessagesAllowed,
      timedMessagesTTL,
      fullDelete,
      reactions,
      voice,
      files,
      calls,
      commands
    )
  }
}
