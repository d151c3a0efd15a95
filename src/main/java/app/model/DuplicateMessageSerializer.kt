/*
 * Maps DuplicateMessage to a structure with no elements. serialize opens and closes a structure
 * without writing anything. deserialize consumes an empty structure and returns a new
 * DuplicateMessage.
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
public object DuplicateMessageSerializer : kotlinx.serialization.internal.GeneratedSerializer<DuplicateMessage> {
  override val descriptor: SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("msgDuplicate", this, 0)

  /**
   * Empty because the descriptor declares zero elements.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf()

  override fun deserialize(decoder: Decoder): DuplicateMessage {
    var flag = true

    val input = decoder.beginStructure(descriptor)

    // no elements: any index other than DECODE_DONE is unknown
    if (!input.decodeSequentially()) {
      while (flag) {
        val i = input.decodeElementIndex(descriptor)

        when (i) {
          CompositeDecoder.DECODE_DONE -> {
            flag = false
          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(descriptor)
    // No element data is read, so every decoded value is a fresh instance.
    return DuplicateMessage()
  }

  override fun serialize(encoder: Encoder, value: DuplicateMessage) {
    val output = encoder.beginStructure(descriptor)

    output.endStructure(descriptor)
  }
}
