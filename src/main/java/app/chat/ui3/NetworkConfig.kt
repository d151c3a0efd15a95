package app.chat.ui3

import app.model.HostMode
import app.model.NetworkProxy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The network settings that a move's archive link carries (MigrationFileLinkData's networkConfig),
 * so the new device downloads the archive the way the old one uploaded it.
 */
@Serializable(with = NetworkConfigSerializer::class)
data class NetworkConfig(
  val socksProxy: String?,
  val networkProxy: NetworkProxy?,
  val hostMode: HostMode?,
  val requiredHostMode: Boolean?,
) {
  companion object {
    /** The serializers of the fields, in NetworkConfigSerializer's element order. */
    val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
      lazy { kotlinx.serialization.serializer<String>() }, lazy { app.model.NetworkProxySerializer },
      lazy { HostMode.serializer() }, lazy { kotlinx.serialization.serializer<Boolean>() },
    )
  }
}
