package app.chat.ui3

import app.model.ApiClient
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** What an archive's link says about the archive: the network settings to download it with (MigrationFileLinkData). */
@Serializable
data class SafeResult(val networkConfig: NetworkConfig? = null)

/** SafeResult's serializer, as SafeInvoker names it. */
object SafeResultSerializer {
    @JvmField
    val instance: KSerializer<SafeResult> = SafeResult.serializer()
}

/**
 * The data that the archive's [link] carries after its '#' (URL-encoded JSON of [SafeResult]); a
 * link without any gives empty data. A link that isn't one throws.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun ApiClient.fetchResult(rhId: Long?, link: String?): SafeResult {
    val uri = java.net.URI(link ?: error("no link"))
    val data = uri.rawFragment ?: return SafeResult()
    return kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
        .decodeFromString(SafeResultSerializer.instance, java.net.URLDecoder.decode(data, "UTF-8"))
}
