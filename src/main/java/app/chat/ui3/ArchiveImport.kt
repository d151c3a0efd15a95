/*
 * Serializable record of an archive path, a registry and an optional proxy, encoded under a fixed
 * serial name rather than its class name.
 */
package app.chat.ui3

import app.model.ChatRegistry
import app.model.NetworkProxy
import app.model.NetworkProxySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixvinia.common.views.migration.MigrationToState.ArchiveImport")
data class ArchiveImport(
  val archivePath: String,
  val netCfg: ChatRegistry,
  @Serializable(with = NetworkProxySerializer::class)
  val networkProxy: NetworkProxy?
): ErrorBase()
