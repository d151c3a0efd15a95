/*
 * Converts CIFile values to and from kotlinx.serialization formats as an eight-element structure,
 * through the GeneratedSerializer interface. The descriptor, childSerializers, serialize and
 * deserialize all use the same element order, so index i names the same field everywhere. Encoding
 * leaves out a null fileSource. It also leaves out each of the two flags when it equals a value
 * derived from the file status, unless the format asks for defaults. Decoding gathers the fields
 * and a bitmask of the elements that arrived, then hands both to the CIFile constructor.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object CIFileSerializer : GeneratedSerializer<CIFile> {
  /**
   * The order of these elements fixes indices 0 to 7. Inserting or reordering one means changing
   * every index, the bit values in deserialize and childSerializers together.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ixvinia.common.model.CIFile") {
    element("fileId", Long.serializer().descriptor)
    element("fileName", String.serializer().descriptor)
    element("fileSize", Long.serializer().descriptor)
    // Optional because serialize may leave it out. Being nullable, an explicit null can still be
    // written when the format encodes defaults.
    element("fileSource", CIFileSourceSerializer.nullable.descriptor, isOptional = true)
    element("fileStatus", CIFileStatus.serializer().descriptor)
    element("fileProtocol", FileProtocol.serializer().descriptor)
    // Both flags are optional because serialize drops them when they match their status-derived
    // value.
    element("loaded", Boolean.serializer().descriptor, isOptional = true)
    element("showStatusIconInSmallView", Boolean.serializer().descriptor, isOptional = true)
  }

  /**
   * Same order as the descriptor, with fileSource wrapped as nullable to match element 3.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Long.serializer(),
    String.serializer(),
    Long.serializer(),
    CIFileSourceSerializer.nullable,
    CIFileStatus.serializer(),
    FileProtocol.serializer(),
    Boolean.serializer(),
    Boolean.serializer()
  )

  override fun serialize(encoder: Encoder, value: CIFile) {
    encoder.encodeStructure(descriptor) {
      // Read once because both flag checks below switch on it.
      val fileStatus = value.fileStatus
      encodeLongElement(descriptor, 0, value.fileId)
      encodeStringElement(descriptor, 1, value.fileName)
      encodeLongElement(descriptor, 2, value.fileSize)
      // shouldEncodeElementDefault is true when the format is set to encode defaults. Otherwise a
      // null source produces no element at all.
      if (shouldEncodeElementDefault(descriptor, 3) || value.fileSource != null) {
        encodeNullableSerializableElement(descriptor, 3, CIFileSourceSerializer, value.fileSource)
      }
      encodeSerializableElement(descriptor, 4, CIFileStatus.serializer(), fileStatus)
      encodeSerializableElement(descriptor, 5, FileProtocol.serializer(), value.fileProtocol)
      // "loaded" is skipped when it equals the default derived from the file status
      if (!shouldEncodeElementDefault(descriptor, 6) && value.loaded == when (fileStatus) {
          is CIFileStatus.SndStored, is CIFileStatus.SndTransfer, is CIFileStatus.SndComplete,
          is CIFileStatus.SndCancelled, is CIFileStatus.SndError, is CIFileStatus.SndWarning -> true
          is CIFileStatus.RcvInvitation, is CIFileStatus.RcvAccepted, is CIFileStatus.RcvTransfer,
          is CIFileStatus.RcvAborted, is CIFileStatus.RcvCancelled -> false
          is CIFileStatus.RcvComplete -> true
          is CIFileStatus.RcvError, is CIFileStatus.RcvWarning, is CIFileStatus.Invalid -> false
        }) {
        // don't encode
      } else {
        // Reached when defaults are requested or loaded differs from its status default. For
        // example, an RcvTransfer file with loaded = true is written, while one with loaded =
        // false is omitted.
        encodeBooleanElement(descriptor, 6, value.loaded)
      }
      // The same rule applies to the small-view icon flag, but its expected value can also depend
      // on the protocol. SndStored over LOCAL expects false and over any other protocol expects
      // true, so a LOCAL SndStored file whose flag is false is omitted.
      if (!shouldEncodeElementDefault(descriptor, 7) && value.showStatusIconInSmallView == when (fileStatus) {
          is CIFileStatus.SndStored -> value.fileProtocol != FileProtocol.LOCAL
          is CIFileStatus.SndTransfer -> true
          is CIFileStatus.SndComplete -> false
          is CIFileStatus.SndCancelled, is CIFileStatus.SndError, is CIFileStatus.SndWarning -> true
          is CIFileStatus.RcvInvitation -> false
          is CIFileStatus.RcvAccepted, is CIFileStatus.RcvTransfer, is CIFileStatus.RcvAborted,
          is CIFileStatus.RcvCancelled -> true
          is CIFileStatus.RcvComplete -> false
          is CIFileStatus.RcvError, is CIFileStatus.RcvWarning, is CIFileStatus.Invalid -> true
        }) {
        // don't encode
      } else {
        encodeBooleanElement(descriptor, 7, value.showStatusIconInSmallView)
      }
    }
  }

  /**
   * Each value starts as zero, null or false. An element missing from the input keeps that
   * placeholder, and its bit stays clear.
   */
  override fun deserialize(decoder: Decoder): CIFile =
    decoder.decodeStructure(descriptor) {
      // bit i is set when element i was decoded
      var seen = 0
      var fileId: Long = 0
      var fileName: String? = null
      var fileSize: Long = 0
      var fileSource: CryptoFile? = null
      var fileStatus: CIFileStatus? = null
      var fileProtocol: FileProtocol? = null
      var loaded = false
      var showStatusIconInSmallView = false
      // Formats that return true promise every element in declaration order, so no index lookups
      // happen. The mask becomes 255 (0xFF) at once, one bit for each of the eight elements.
      if (decodeSequentially()) {
        fileId = decodeLongElement(descriptor, 0)
        fileName = decodeStringElement(descriptor, 1)
        fileSize = decodeLongElement(descriptor, 2)
        fileSource = decodeNullableSerializableElement(descriptor, 3, CIFileSourceSerializer)
        fileStatus = decodeSerializableElement(descriptor, 4, CIFileStatus.serializer())
        fileProtocol = decodeSerializableElement(descriptor, 5, FileProtocol.serializer())
        loaded = decodeBooleanElement(descriptor, 6)
        showStatusIconInSmallView = decodeBooleanElement(descriptor, 7)
        seen = 255
      } else {
        // Otherwise the format reports indices in any order until DECODE_DONE. Each branch marks
        // its element by setting bit 1 shl index; for example, index 4 sets 0x10.
        while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break
            0 -> {
              fileId = decodeLongElement(descriptor, index)
              seen = seen or 1
            }
            1 -> {
              fileName = decodeStringElement(descriptor, index)
              seen = seen or 2
            }
            2 -> {
              fileSize = decodeLongElement(descriptor, index)
              seen = seen or 4
            }
            3 -> {
              // The current value is passed as previousValue, so the element serializer can merge
              // when a key repeats.
              fileSource = decodeNullableSerializableElement(descriptor, index, CIFileSourceSerializer, fileSource)
              seen = seen or 8
            }
            4 -> {
              fileStatus = decodeSerializableElement(descriptor, index, CIFileStatus.serializer(), fileStatus)
              seen = seen or 0x10
            }
            5 -> {
              fileProtocol = decodeSerializableElement(descriptor, index, FileProtocol.serializer(), fileProtocol)
              seen = seen or 0x20
            }
            6 -> {
              loaded = decodeBooleanElement(descriptor, index)
              seen = seen or 0x40
            }
            7 -> {
              showStatusIconInSmallView = decodeBooleanElement(descriptor, index)
              seen = seen or 0x80
            }
            else -> throw SerializationException("Unknown index $index")
          }
        }
      }
      // The mask goes first, alongside the values. An absent fileName, for example, arrives as
      // null with bit 0x2 clear.
      CIFile(seen, fileId, fileName, fileSize, fileSource, fileStatus, fileProtocol, loaded, showStatusIconInSmallView)
    }
}
