/*
 * Hand-written kotlinx serializer for NetworkConfig with four nullable elements: a SOCKS proxy
 * string, a proxy, a host mode and a required-host-mode flag. The descriptor assigns indices 0 to
 * 3, and serialize writes the elements in that order. Deserialize reads them in any order and sets
 * one bit per element. Each element must appear in the input, though its value may be null.
 */
package app.chat.ui3

import app.model.HostMode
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
@Suppress("UNCHECKED_CAST")
object NetworkConfigSerializer: KSerializer<NetworkConfig> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ixvinia.common.views.migration.MigrationFileLinkData.NetworkConfig") {
    element("socksProxy", String.serializer().descriptor.nullable)
    element("networkProxy", NetworkProxySerializer.descriptor.nullable)
    // The host mode uses the serializer that NetworkConfig lists at index 2 of childSerializers,
    // read through .value. Deserialize and serialize must use this same entry.
    element("hostMode", NetworkConfig.childSerializers[2].value.descriptor.nullable)
    element("requiredHostMode", Boolean.serializer().descriptor.nullable)
  }
  override fun deserialize(decoder: Decoder): NetworkConfig {
    var socksProxy: String? = null
    var networkProxy: NetworkProxy? = null
    var hostMode: HostMode? = null
    var requiredHostMode: Boolean? = null
    // Bit n is set once element n has been read
    var seen = 0
    decoder.decodeStructure(descriptor) {
      var done = false
      while (!done) {
        // An index past 3 is a field unknown to this descriptor and throws UnknownFieldException.
        when (val i = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> done = true
          0 -> {
            socksProxy = decodeNullableSerializableElement(descriptor, i, String.serializer(), socksProxy)
            seen = seen or 1
          }
          1 -> {
            networkProxy = decodeNullableSerializableElement(descriptor, i, NetworkProxySerializer, networkProxy)
            seen = seen or 2
          }
          2 -> {
            // The entry is typed loosely, so it is cast to a HostMode serializer here and in
            // serialize.
            hostMode = decodeNullableSerializableElement(descriptor, i, NetworkConfig.childSerializers[2].value as KSerializer<HostMode>, hostMode)
            seen = seen or 4
          }
          3 -> {
            requiredHostMode = decodeNullableSerializableElement(descriptor, i, Boolean.serializer(), requiredHostMode)
            seen = seen or 8
          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    // All four elements are required, even though they may be null
    if ((seen and 15) != 15) {
      // For example, input with only socksProxy and hostMode gives seen = 5. The bits for 2 and 8
      // are missing, so networkProxy and requiredHostMode are reported.
      throwMissingFieldException(seen, 15, descriptor)
    }
    return NetworkConfig(socksProxy, networkProxy, hostMode, requiredHostMode)
  }
  override fun serialize(encoder: Encoder, value: NetworkConfig) {
    encoder.encodeStructure(descriptor) {
      // Every element is passed to the encoder even when its value is null, because the
      // all-present check in deserialize depends on it.
      encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.socksProxy)
      encodeNullableSerializableElement(descriptor, 1, NetworkProxySerializer, value.networkProxy)
      encodeNullableSerializableElement(descriptor, 2, NetworkConfig.childSerializers[2].value as KSerializer<HostMode>, value.hostMode)
      encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.requiredHostMode)
    }
  }
}
