/*
 * Converts RcvFileWarning to and from a structure of four required elements: user, chatItem_,
 * agentError and rcvFileTransfer. Three of them use fixed serializers. agentError takes its
 * serializer from RcvFileWarning.lazySerializers at index 2, and serialize, deserialize and
 * childSerializers all share it. Decoding records each arrival in a four-bit mask and, after
 * endStructure, throws a missing-field error unless all four bits are set.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object RcvFileWarningSerializer: GeneratedSerializer<RcvFileWarning> {
  /**
   * The second element is named "chatItem_" with a trailing underscore, so the input must use that
   * key even though the property is chatItem.
   */
  override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("rcvFileWarning", this, 4) {
    init {
      addElement("user", isOptional = false)
      addElement("chatItem_", isOptional = false)
      addElement("agentError", isOptional = false)
      addElement("rcvFileTransfer", isOptional = false)
    }
  }

  override fun serialize(encoder: Encoder, value: RcvFileWarning) {
    val output = encoder.beginStructure(descriptor)
    val lazySerializers = RcvFileWarning.lazySerializers
    output.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
    // chatItem may be null, so it goes through the nullable encoding call, which accepts a null
    // value for this element.
    output.encodeNullableSerializableElement(descriptor, 1, ChatItemSerializer, value.chatItem)
    output.encodeSerializableElement(descriptor, 2, lazySerializers[2].value, value.agentError)
    output.encodeSerializableElement(descriptor, 3, RcvFileTransferSerializer, value.rcvFileTransfer)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): RcvFileWarning {
    val lazySerializers = RcvFileWarning.lazySerializers
    var user_ = null as User?
    var chatItem_ = null as ChatItem2?
    var agentError_ = null as AgentError2?
    var rcvFileTransfer_ = null as RcvFileTransfer?
    // bit mask of the elements that were read
    var seen = 0
    val input = decoder.beginStructure(descriptor)
    if (input.decodeSequentially()) {
      user_ = input.decodeSerializableElement(descriptor, 0, UserSerializer, null)
      chatItem_ = input.decodeNullableSerializableElement(descriptor, 1, ChatItemSerializer, null)
      agentError_ = input.decodeSerializableElement(descriptor, 2, lazySerializers[2].value, null)
      rcvFileTransfer_ = input.decodeSerializableElement(descriptor, 3, RcvFileTransferSerializer, null)
      // Sequential mode reads all four elements, so the mask is set straight to 15, binary 1111.
      seen = 15
    } else {
      loop@ while (true) {
        when (val i = input.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            user_ = input.decodeSerializableElement(descriptor, 0, UserSerializer, user_)
            seen = seen or 1
          }
          1 -> {
            chatItem_ = input.decodeNullableSerializableElement(descriptor, 1, ChatItemSerializer, chatItem_)
            // The bit is set even when the decoded chatItem is null, so an explicit null satisfies
            // the required-element check.
            seen = seen or 2
          }
          2 -> {
            agentError_ = input.decodeSerializableElement(descriptor, 2, lazySerializers[2].value, agentError_)
            seen = seen or 4
          }
          3 -> {
            rcvFileTransfer_ = input.decodeSerializableElement(descriptor, 3, RcvFileTransferSerializer, rcvFileTransfer_)
            seen = seen or 8
          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(descriptor)
    // Example: input with user, agentError and rcvFileTransfer but no chatItem_ gives seen 13, and
    // 13 and 15 is 13, so this throws.
    if ((seen and 15) != 15) {
      throwMissingFieldException(seen, 15, descriptor)
    }
    return RcvFileWarning(
      user = user_!!,
      chatItem = chatItem_,
      agentError = agentError_!!,
      rcvFileTransfer = rcvFileTransfer_!!
    )
  }

  /**
   * ChatItemSerializer.nullable mirrors the nullable handling of element 1 above.
   */
  override fun childSerializers() = arrayOf<KSerializer<*>>(UserSerializer, ChatItemSerializer.nullable, RcvFileWarning.lazySerializers[2].value, RcvFileTransferSerializer)
}
