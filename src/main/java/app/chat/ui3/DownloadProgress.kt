package app.chat.ui3

import app.model.ChatRegistry
import app.model.NetConfigSerializer
import app.model.NetworkProxy
import app.model.NetworkProxySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed explicitly, so renaming the class leaves the encoded type name
 * unchanged.
 */
@SerialName(value = "downloadProgress")
@Serializable
public data class DownloadProgress(
    public val link: String,
    public val archiveName: String,
    @Serializable(with = NetConfigSerializer::class) public val netCfg: ChatRegistry,
    @Serializable(with = NetworkProxySerializer::class) public val networkProxy: NetworkProxy?
) :
    SerializableConfig() {
    /** The download under way, as the migration's running state has it (DownloadProgressSerializer2): bytes so far and in all. */
    @kotlinx.serialization.Transient public var downloadedBytes: Long = 0L
    @kotlinx.serialization.Transient public var totalBytes: Long = 0L

    /** The core's id of the file being downloaded. */
    @kotlinx.serialization.Transient public var fileId: Long = 0L

    /** The temporary chat controller that downloads it; null when none. */
    @kotlinx.serialization.Transient public var ctrl: Long? = null

    /** Where the archive is downloaded to ([archiveName]). */
    public val archivePath: String get() = archiveName

    public companion object {
        /** The running download's form, as DownloadProgressSerializer2 reads it ([seen]: the elements that it read). */
        public operator fun invoke(
            seen: Int, downloadedBytes: Long, totalBytes: Long, fileId: Long, link: String, archivePath: String,
            netCfg: ChatRegistry?, networkProxy: NetworkProxy?, ctrl: Long?,
        ): DownloadProgress = DownloadProgress(link, archivePath, netCfg ?: error("no netCfg (elements read: $seen)"), networkProxy).also {
            it.downloadedBytes = downloadedBytes
            it.totalBytes = totalBytes
            it.fileId = fileId
            it.ctrl = ctrl
        }
    }
}
