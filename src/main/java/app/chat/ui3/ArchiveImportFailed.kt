package app.chat.ui3

import app.model.ChatRegistry
import app.model.NetworkProxy
import kotlinx.serialization.Serializable

/** The import of the downloaded archive at archivePath failed; netCfg and networkProxy are kept for the retry. */
@Serializable(with = ArchiveImportFailedSerializer::class)
data class ArchiveImportFailed(
  val archivePath: String,
  val netCfg: ChatRegistry,
  val networkProxy: NetworkProxy?,
) : ErrorBase()
