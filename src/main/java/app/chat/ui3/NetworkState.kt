package app.chat.ui3

import app.model.ChatRegistry
import app.model.NetworkProxy
import app.model.NetworkProxySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of the device that the chat moves to while the network for the archive's download is
 * chosen: the archive's path, the network settings and the proxy (null when none is used), as
 * StateSetter and LoadCoroutine store it; ArchiveImport holds the same three once it is imported.
 */
@Serializable
@SerialName("app.chat.ui3.NetworkState")
data class NetworkState(
  val archivePath: String,
  val netCfg: ChatRegistry,
  @Serializable(with = NetworkProxySerializer::class)
  val networkProxy: NetworkProxy?
): ErrorBase()
