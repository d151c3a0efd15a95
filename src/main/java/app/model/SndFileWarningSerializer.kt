/*
 * Converts an SndFileWarning to and from a four-element structure named "sndFileWarning": user, a
 * nullable chat item under the key "chatItem_", fileTransferMeta and a plain-string errorMessage.
 * deserialize reads either in fixed order or by decoded index and then builds the object.
 * serialize writes all four in index order, and writes the chat item as null when it is absent.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SndFileWarningSerializer : GeneratedSerializer<SndFileWarning> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sndFileWarning", this, 4).apply {
    addElement("user", false)
    // The key "chatItem_" differs from the property name chatItem. The element is not optional but
    // is nullable, so serialize writes it even when it is null.
    addElement("chatItem_", false)
    addElement("fileTransferMeta", false)
    addElement("errorMessage", false)
  }

  /**
   * String.serializer() describes errorMessage here, but the element itself is read and written
   * with the string-element calls below.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    UserSerializer, ChatItemSerializer.nullable, FileTransferMetaSerializer, String.serializer()
  )

  override fun deserialize(decoder: Decoder): SndFileWarning = decoder.decodeStructure(descriptor) {
    var user: User? = null
    var chatItem: ChatItem2? = null
    var fileTransferMeta: FileTransferMeta? = null
    var errorMessage: String? = null
    if (decodeSequentially()) { // sequential decoding protocol
      user = decodeSerializableElement(descriptor, 0, UserSerializer)
      // The nullable read accepts an explicit null for the chat item, and no other element here
      // allows null.
      chatItem = decodeNullableSerializableElement(descriptor, 1, ChatItemSerializer)
      fileTransferMeta = decodeSerializableElement(descriptor, 2, FileTransferMetaSerializer)
      errorMessage = decodeStringElement(descriptor, 3)
    } else {
      while (true) {
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> user = decodeSerializableElement(descriptor, 0, UserSerializer, user)
          1 -> chatItem = decodeNullableSerializableElement(descriptor, 1, ChatItemSerializer, chatItem)
          2 -> fileTransferMeta = decodeSerializableElement(descriptor, 2, FileTransferMetaSerializer, fileTransferMeta)
          // A repeated errorMessage key replaces the earlier string, because decodeStringElement
          // takes no previous value.
          3 -> errorMessage = decodeStringElement(descriptor, 3)
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // chatItem is passed without !!, so if its key never appears the object gets null and no error
    // is raised. The other three throw a NullPointerException when missing.
    SndFileWarning(
      user = user!!,
      chatItem = chatItem,
      fileTransferMeta = fileTransferMeta!!,
      errorMessage = errorMessage!!
    )
  }

  override fun serialize(encoder: Encoder, value: SndFileWarning) {
    encoder.encodeStructure(descriptor) {
      encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
      // A null chatItem is still written out explicitly, which matches the non-optional descriptor
      // entry.
      encodeNullableSerializableElement(descriptor, 1, ChatItemSerializer, value.chatItem)
      encodeSerializableElement(descriptor, 2, FileTransferMetaSerializer, value.fileTransferMeta)
      encodeStringElement(descriptor, 3, value.errorMessage)
    }
  }
}
