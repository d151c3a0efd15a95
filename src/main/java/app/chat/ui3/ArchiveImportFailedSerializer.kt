/*
 * Hand-written kotlinx serializer for ArchiveImportFailed with three elements: a string path, a
 * registry and a nullable proxy. The descriptor fixes element indices 0 to 2. Serialize writes the
 * elements in that order. Deserialize accepts them in any order and records each one in a bitmask,
 * so input with a missing field fails before the object is built.
 */
package app.chat.ui3

import app.model.ChatRegistry
import app.model.NetConfigSerializer
import app.model.NetworkProxy
import app.model.NetworkProxySerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ArchiveImportFailedSerializer:
  KSerializer<ArchiveImportFailed> {
  /**
   * The element order here sets the indices that both directions use. Reordering it changes the
   * wire format, and the when branches and encode calls must be changed to match.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ixvinia.common.views.migration.MigrationToState.ArchiveImportFailed") {
    element("archivePath", String.serializer().descriptor)
    element("netCfg", NetConfigSerializer.descriptor)
    element("networkProxy", NetworkProxySerializer.descriptor.nullable)
  }
  override fun deserialize(decoder: Decoder): ArchiveImportFailed {
    var archivePath: String? = null
    var netCfg: ChatRegistry? = null
    var networkProxy: NetworkProxy? = null
    // Bit n is set once element n has been read
    var seen = 0
    decoder.decodeStructure(descriptor) {
      var done = false
      while (!done) {
        // A format may deliver elements in any order, so the loop runs until DECODE_DONE. An index
        // outside 0..2 throws.
        when (val i = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> done = true
          0 -> {
            archivePath = decodeStringElement(descriptor, i)
            seen = seen or 1
          }
          1 -> {
            // The earlier value is passed back as previousValue in case the element appears twice.
            netCfg = decodeSerializableElement(descriptor, i, NetConfigSerializer, netCfg)
            seen = seen or 2
          }
          2 -> {
            networkProxy = decodeNullableSerializableElement(descriptor, i, NetworkProxySerializer, networkProxy)
            seen = seen or 4
          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    // All three elements are required
    if ((seen and 7) != 7) {
      // For example, if only the path and proxy are read, seen is 5. The missing bit is 2, so the
      // error names netCfg.
      throwMissingFieldException(seen, 7, descriptor)
    }
    // The mask check guarantees that both asserted fields were read. A null proxy is allowed.
    return ArchiveImportFailed(archivePath!!, netCfg!!, networkProxy)
  }
  override fun serialize(encoder: Encoder, value: ArchiveImportFailed) {
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.archivePath)
      encodeSerializableElement(descriptor, 1, NetConfigSerializer, value.netCfg)
      encodeNullableSerializableElement(descriptor, 2, NetworkProxySerializer, value.networkProxy)
    }
  }
}
