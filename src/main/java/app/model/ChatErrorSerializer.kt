/*
 * Converts ChatError to and from any kotlinx.serialization format as a structure named "error"
 * with one required element, chatError, of type ErrorDetail. Both directions take that element's
 * serializer from ChatError.lazySerializers slot 0. Decoding records which elements it saw in a
 * bit mask and passes that mask to the ChatError constructor.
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

object ChatErrorSerializer : GeneratedSerializer<ChatError> {
  override val descriptor: SerialDescriptor

  init {
    val pluginClass: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("error", this, 1)
    // The false flag marks chatError as required, and its index 0 must match the index that
    // deserialize and serialize use.
    pluginClass.addElement("chatError", false)
    descriptor = pluginClass
  }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf<KSerializer<*>>(ChatError.lazySerializers[0].value)

  override fun deserialize(decoder: Decoder): ChatError {
    val descriptor: SerialDescriptor = this.descriptor

    val decoder: CompositeDecoder = decoder.beginStructure(descriptor)
    val c: Array<Lazy<KSerializer<Any>>> = ChatError.lazySerializers
    var shouldContinue = true
    var chatError: ErrorDetail? = null
    var bitMask: Int = 0

    // Formats that promise complete input in order take this branch and read element 0 directly,
    // setting bit 1 without looping.
    if (decoder.decodeSequentially()) {
      chatError = decoder.decodeSerializableElement(descriptor, 0, c[0].value, null) as ErrorDetail?
      bitMask = 1
    } else {
      while (shouldContinue) {

          // Index 0 is chatError and -1 (CompositeDecoder.DECODE_DONE) ends the structure; any
          // other index throws UnknownFieldException.
          val index = decoder.decodeElementIndex(descriptor)
          when (index) {
            0 -> {
              chatError = decoder.decodeSerializableElement(descriptor, 0, c[0].value, chatError) as ErrorDetail?
              bitMask = bitMask or 1
            }

            -1 -> {
              shouldContinue = false
            }

            else -> throw UnknownFieldException(index)
          }
      }
    }

    decoder.endStructure(descriptor)
    // If looped input never contains element 0, bitMask stays 0 and chatError stays null when they
    // reach the constructor.
    return ChatError(bitMask, chatError)
  }

   override fun serialize(encoder: Encoder, value: ChatError) {
    val descriptor: SerialDescriptor = this.descriptor

    val j: CompositeEncoder = encoder.beginStructure(descriptor)
    j.encodeSerializableElement(descriptor, 0, ChatError.lazySerializers[0].value
      as SerializationStrategy<ErrorDetail?>, value.chatError)
    j.endStructure(descriptor)
  }
}
