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
    SerializableConfig()
