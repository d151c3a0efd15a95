/*
 * Reads and writes a ChatStarted value as an empty structure with serial name chatStarted and no
 * elements. Decoding opens the structure, accepts nothing but the end marker and builds a fresh
 * ChatStarted; encoding opens and closes the structure with nothing in between.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class ChatStartedSerializer : GeneratedSerializer<ChatStarted> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("chatStarted", this, 0)

  override fun childSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): ChatStarted {
    val dec = decoder.beginStructure(descriptor)
    // With no elements a sequential decoder has nothing to read; otherwise any element index that
    // arrives before DECODE_DONE throws, for example an unexpected key inside an otherwise empty
    // JSON object.
    if (!dec.decodeSequentially()) {
      var done = false
      while (!done) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> done = true
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    return ChatStarted()
  }

  override fun serialize(encoder: Encoder, value: ChatStarted) {
    val enc = encoder.beginStructure(descriptor)
    enc.endStructure(descriptor)
  }

  companion object : KSerializer<ChatStarted> by ChatStartedSerializer() {
    val instance: KSerializer<ChatStarted> = ChatStartedSerializer()
  }
}
