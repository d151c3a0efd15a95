/*
 * Converts SndFileRedirectStartXFTP to and from a three-element structure: user, then
 * fileTransferMeta and redirectMeta, which both use FileTransferMetaSerializer. Decoding keeps the
 * values in untyped holders and records the elements it saw in a bit mask. It then passes the mask
 * and the cast values to the SndFileRedirectStartXFTP constructor. Serialization writes all three
 * elements in descriptor order.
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

object SndFileRedirectStartXFTPSerializer : GeneratedSerializer<SndFileRedirectStartXFTP> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sndFileRedirectStartXFTP", this, 3).apply {
    addElement("user", false)
    addElement("fileTransferMeta", false)
    addElement("redirectMeta", false)
  }

  /**
   * Entries 1 and 2 share FileTransferMetaSerializer, so only their order against the descriptor
   * keeps the two metas apart.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    UserSerializer,
    FileTransferMetaSerializer,
    FileTransferMetaSerializer
  )

  override fun deserialize(decoder: Decoder): SndFileRedirectStartXFTP = decoder.beginStructure(descriptor).run {
    var index = 0
    var bitMap = 0
    var user: Any? = null
    var fileTransferMeta: Any? = null
    var redirectMeta: Any? = null
    // Sequential mode reads each index once and sets the mask to 7, which is bits 0, 1 and 2.
    if(decodeSequentially()) {
      user = decodeSerializableElement(descriptor, 0, UserSerializer, null)
      fileTransferMeta = decodeSerializableElement(descriptor, 1, FileTransferMetaSerializer, null)
      redirectMeta = decodeSerializableElement(descriptor, 2, FileTransferMetaSerializer, null)
      bitMap = 7
    } else {
      // Keyed mode sets bits as elements arrive. For example, a stream holding only user and
      // redirectMeta gives 1 or 4 = 5 and leaves fileTransferMeta null. Indices past 2 throw
      // UnknownFieldException, and DECODE_DONE ends the loop.
      do {
        when(val elementIndex = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> index = -1
          0 -> {
            user = decodeSerializableElement(descriptor, 0, UserSerializer, user)
            bitMap = bitMap or 1
          }
          1 -> {
            fileTransferMeta = decodeSerializableElement(descriptor, 1, FileTransferMetaSerializer, fileTransferMeta)
            bitMap = bitMap or 2
          }
          2 -> {
            redirectMeta = decodeSerializableElement(descriptor, 2, FileTransferMetaSerializer, redirectMeta)
            bitMap = bitMap or 4
          }
          else -> throw UnknownFieldException(elementIndex)
        }
      } while(index > -1)
    }
    endStructure(descriptor)
    // The holders are cast back to their nullable types, so a missing element reaches the
    // constructor as null.
    SndFileRedirectStartXFTP(bitMap, user as User?, fileTransferMeta as FileTransferMeta?, redirectMeta as FileTransferMeta?)
  }

  override fun serialize(encoder: Encoder, value: SndFileRedirectStartXFTP) = encoder.beginStructure(descriptor).run {
    encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
    encodeSerializableElement(descriptor, 1, FileTransferMetaSerializer, value.fileTransferMeta)
    encodeSerializableElement(descriptor, 2, FileTransferMetaSerializer, value.redirectMeta)
    endStructure(descriptor)
  }
}
