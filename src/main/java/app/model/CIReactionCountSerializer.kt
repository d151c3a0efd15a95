/*
 * Writes and reads CIReactionCount as three elements in a fixed order: a Reaction through
 * ReactionSerializer, a Boolean and an Int. serialize emits them by index 0 to 2. deserialize maps
 * each index back to a local and builds a bit mask of the elements it saw, which goes to the
 * constructor with the values.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@InternalSerializationApi
public object CIReactionCountSerializer : kotlinx.serialization.internal.GeneratedSerializer<CIReactionCount> {
  override val descriptor: SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ixvinia.common.model.CIReactionCount", this, 3).apply {
        addElement("reaction", false)
        addElement("userReacted", false)
        addElement("totalReacted", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ReactionSerializer,
      kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.IntSerializer)

  override fun deserialize(decoder: Decoder): CIReactionCount {
    var flag = true

    // bit mask of the elements that were read
    var local = 0

    var local2: Reaction? = null

    // Primitives start at false and 0. An element missing from keyed input is therefore passed as
    // that default, with its bit left clear.
    var local3 = false

    var local4 = 0

    val input = decoder.beginStructure(descriptor)

    // In-order formats read all three elements in sequence, giving mask 7.
    if (input.decodeSequentially()) {
      local2 = input.decodeSerializableElement(descriptor, 0, ReactionSerializer, null)

      local3 = input.decodeBooleanElement(descriptor, 1)

      local4 = input.decodeIntElement(descriptor, 2)

      local = 7
    } else {
      while (flag) {
        val i = input.decodeElementIndex(descriptor)

        when (i) {
          CompositeDecoder.DECODE_DONE -> {
            flag = false
          }
          0 -> {
            // The earlier reaction is handed to the decoder, so a repeated key is decoded with
            // that value available.
            local2 = input.decodeSerializableElement(descriptor, 0, ReactionSerializer, local2)

            local = (local or 1)

          }
          1 -> {
            local3 = input.decodeBooleanElement(descriptor, 1)

            local = (local or 2)

          }
          2 -> {
            local4 = input.decodeIntElement(descriptor, 2)

            local = (local or 4)

          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(descriptor)
    // The mask comes first. For example, reaction and totalReacted alone give 1 or 4 = 5.
    return CIReactionCount(local, local2, local3, local4)
  }

  override fun serialize(encoder: Encoder, value: CIReactionCount) {
    val output = encoder.beginStructure(descriptor)

    output.encodeSerializableElement(descriptor, 0, ReactionSerializer, value.reaction)

    output.encodeBooleanElement(descriptor, 1, value.userReacted)

    output.encodeIntElement(descriptor, 2, value.totalReacted)

    output.endStructure(descriptor)
  }
}
