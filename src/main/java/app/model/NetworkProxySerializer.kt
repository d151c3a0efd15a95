/*
 * Converts NetworkProxy to and from a five-element structure of username, password, auth, host and
 * port, all marked optional. The descriptor's indices are shared by decoding, encoding and
 * childSerializers, and all three take the ProxyAuth serializer from entry 2 of
 * NetworkProxy.serializers. Decoding records each element it reads as bit 1 shl index and passes
 * that mask with the values to the NetworkProxy constructor. Encoding leaves out any element equal
 * to its default unless the format asks for defaults.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkProxySerializer : GeneratedSerializer<NetworkProxy> {
  /** This serializer, as the migration's serializers name it. */
  val instance: NetworkProxySerializer get() = this

  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.ixvinia.common.model.NetworkProxy", NetworkProxySerializer, 5).apply {
      // Every element is optional, so this reader accepts an empty structure; the constructor then
      // gets a mask of 0, null strings, null auth and port 0.
      addElement("username", true)
      addElement("password", true)
      addElement("auth", true)
      addElement("host", true)
      addElement("port", true)
    }
  
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      StringSerializer, StringSerializer,
      (NetworkProxy.serializers[2].value as KSerializer<*>), StringSerializer, IntSerializer
    )
  
  override fun deserialize(decoder: Decoder): NetworkProxy {
    var seen0 = 0
    var p = NetworkProxy.serializers
    val dec = decoder.beginStructure(descriptor)
    var username: String? = null
    var password: String? = null
    var auth: ProxyAuth? = null
    var host: String? = null
    var port = 0
    // A sequential format supplies all five elements in order, giving a mask of 31, binary 11111.
    if (dec.decodeSequentially()) {
      username = dec.decodeStringElement(descriptor, 0)
      seen0 = seen0 or (1 shl 0)
      password = dec.decodeStringElement(descriptor, 1)
      seen0 = seen0 or (1 shl 1)
      auth = dec.decodeSerializableElement(descriptor, 2, p[2].value as DeserializationStrategy<ProxyAuth>, null)
      seen0 = seen0 or (1 shl 2)
      host = dec.decodeStringElement(descriptor, 3)
      seen0 = seen0 or (1 shl 3)
      port = dec.decodeIntElement(descriptor, 4)
      seen0 = seen0 or (1 shl 4)
    }
    else {
      // Keyed formats may send any subset in any order: sending only host and port gives (1 shl 3)
      // or (1 shl 4) = 8 + 16 = 24. An index past 4 throws UnknownFieldException.
      while (true) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            username = dec.decodeStringElement(descriptor, 0)
            seen0 = seen0 or (1 shl 0)
          }
          1 -> {
            password = dec.decodeStringElement(descriptor, 1)
            seen0 = seen0 or (1 shl 1)
          }
          2 -> {
            auth = dec.decodeSerializableElement(descriptor, 2, p[2].value as DeserializationStrategy<ProxyAuth>, auth)
            seen0 = seen0 or (1 shl 2)
          }
          3 -> {
            host = dec.decodeStringElement(descriptor, 3)
            seen0 = seen0 or (1 shl 3)
          }
          4 -> {
            port = dec.decodeIntElement(descriptor, 4)
            seen0 = seen0 or (1 shl 4)
          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    return NetworkProxy(seen0, username, password, auth, host, port)
  }
  
  /**
   * The defaults compared here are "" for username and password, ProxyAuth.ISOLATE for auth,
   * "localhost" for host and 9050 for port. A proxy at localhost port 9050 with no credentials and
   * ISOLATE auth therefore encodes as an empty structure when defaults are not encoded.
   */
  override fun serialize(encoder: Encoder, value: NetworkProxy) {
    val enc = encoder.beginStructure(descriptor)
    if (enc.shouldEncodeElementDefault(descriptor, 0) || value.username != "") enc.encodeStringElement(descriptor, 0, value.username)
    if (enc.shouldEncodeElementDefault(descriptor, 1) || value.password != "") enc.encodeStringElement(descriptor, 1, value.password)
    if (enc.shouldEncodeElementDefault(descriptor, 2) || value.auth != ProxyAuth.ISOLATE) enc.encodeSerializableElement(descriptor, 2, NetworkProxy.serializers[2].value as SerializationStrategy<ProxyAuth>, value.auth)
    if (enc.shouldEncodeElementDefault(descriptor, 3) || value.host != "localhost") enc.encodeStringElement(descriptor, 3, value.host)
    if (enc.shouldEncodeElementDefault(descriptor, 4) || value.port != 9050) enc.encodeIntElement(descriptor, 4, value.port)
    enc.endStructure(descriptor)
  }
}
