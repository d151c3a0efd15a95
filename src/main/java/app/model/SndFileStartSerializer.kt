/*
 * Encodes SndFileStart as a structure named "sndFileStart" with three elements: "user" at 0,
 * "chatItem" at 1 and "sndFileTransfer" at 2, each delegated to its own serializer. Serialization
 * writes all three in index order. Deserialization fills three nullable slots, either positionally
 * or by looping over decoded indices until DECODE_DONE. It then closes the structure and builds
 * the result only if every slot was filled.
 */
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SndFileStartSerializer: GeneratedSerializer<SndFileStart> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("sndFileStart") {
    element("user", UserSerializer.descriptor)
    element("chatItem", ChatItemSerializer.descriptor)
    element("sndFileTransfer", SndFileTransferSerializer.descriptor)
  }
  /**
   * Each entry pairs with the descriptor element at the same position, so this array and the
   * descriptor must be reordered together.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(UserSerializer, ChatItemSerializer, SndFileTransferSerializer)
  override fun serialize(encoder: Encoder, value: SndFileStart) {
    val c = encoder.beginStructure(descriptor)
    c.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
    c.encodeSerializableElement(descriptor, 1, ChatItemSerializer, value.chatItem)
    c.encodeSerializableElement(descriptor, 2, SndFileTransferSerializer, value.sndFileTransfer)
    c.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): SndFileStart {
    val c = decoder.beginStructure(descriptor)
    var user: User? = null
    var chatItem: ChatItem? = null
    var sndFileTransfer: SndFileTransfer? = null
    // Positional mode relies on the input order user, chatItem, sndFileTransfer, because each read
    // targets a fixed index.
    if (c.decodeSequentially()) {
      user = c.decodeSerializableElement(descriptor, 0, UserSerializer, null)
      chatItem = c.decodeSerializableElement(descriptor, 1, ChatItemSerializer, null)
      sndFileTransfer = c.decodeSerializableElement(descriptor, 2, SndFileTransferSerializer, null)
    } else {
      loop@while (true) {
        when (val index = c.decodeElementIndex(descriptor)) {
          // Each branch passes its current slot as the previous value, so a key that appears twice
          // is decoded again on top of the earlier result.
          0 -> user = c.decodeSerializableElement(descriptor, 0, UserSerializer, user)
          1 -> chatItem = c.decodeSerializableElement(descriptor, 1, ChatItemSerializer, chatItem)
          2 -> sndFileTransfer = c.decodeSerializableElement(descriptor, 2, SndFileTransferSerializer, sndFileTransfer)
          // DECODE_DONE ends the loop; any index outside 0 to 2 falls to the else branch and
          // aborts with SerializationException.
          CompositeDecoder.DECODE_DONE -> break@loop
          else -> throw SerializationException("An unknown field for index $index")
        }
      }
    }
    c.endStructure(descriptor)
    // The checks run in parameter order, so with both user and sndFileTransfer missing, the error
    // reported is for "user".
    return SndFileStart(user = user ?: throw MissingFieldException("user", descriptor.serialName),
                        chatItem = chatItem ?: throw MissingFieldException("chatItem", descriptor.serialName),
                        sndFileTransfer = sndFileTransfer
                                          ?: throw MissingFieldException("sndFileTransfer", descriptor.serialName))
  }
}
