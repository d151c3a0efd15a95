package app.chat.ui3

import androidx.compose.runtime.MutableState
import app.model.ApiClient
import app.model.NetCfg
import app.model.NetworkProxy
import app.model.User2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import kotlin.coroutines.Continuation

// The workers of a move to another device, that the migration's coroutines hand to ScopeLauncher,
// and what they share: the file server of the archive (the migrationServer preference) and the
// saved stage's serializer.

/** A handle that is given back when it is no longer used (the temporary chat store of a move). */
fun interface Disposable {
    fun dispose()
}

/** The stages of a move that StateSaver saves (SerializableConfig's kinds). */
object MigrationStages {
    @JvmField
    val serializer: Lazy<KSerializer<SerializableConfig>> = lazy {
        SealedClassSerializer("app.chat.ui3.SerializableConfig", SerializableConfig::class, arrayOf(DownloadProgress::class), arrayOf(DownloadProgress.serializer()))
    }
}

/** The archive's file server: the base URL that the migrationServer preference holds. */
object MigrationFiles {
    private fun url(name: String): URI {
        val base = ApiClient.getPrefs().migrationServer.get() ?: error("no file server set")
        return URI(base.trimEnd('/') + "/" + URLEncoder.encode(name, "UTF-8"))
    }

    private fun open(name: String, method: String, token: String?): HttpURLConnection =
        (url(name).toURL().openConnection() as HttpURLConnection).apply {
            requestMethod = method
            if (token != null) setRequestProperty("Authorization", "Bearer $token")
        }

    /** Uploads [file] under [name]; answers the link that the server gives for it. */
    fun upload(file: File, name: String, token: String?): String {
        val connection = open(name, "PUT", token)
        connection.doOutput = true
        connection.setFixedLengthStreamingMode(file.length())
        connection.outputStream.use { out -> file.inputStream().use { it.copyTo(out) } }
        if (connection.responseCode !in 200..299) error("upload failed: ${connection.responseCode}")
        return connection.inputStream.bufferedReader().use { it.readText() }.trim()
    }

    /** Deletes the file [name] from the server. */
    fun delete(name: String, token: String?) {
        val connection = open(name, "DELETE", token)
        if (connection.responseCode !in 200..299 && connection.responseCode != 404) error("delete failed: ${connection.responseCode}")
    }
}

/**
 * Uploads [user]'s exported [archive] under [name] (with [token]) to the file server; [progress]
 * then holds the bytes sent and [state] the archive's link, or the error when it failed.
 */
class UploadWorker(
    private val startedAt: Long,
    completion: Continuation<*>?,
    private val progress: MutableState<Any?>,
    private val state: MutableState<Any?>,
    private val netCfg: NetCfg,
    private val proxy: NetworkProxy?,
    private val user: User2,
    private val archive: File,
    private val name: String,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = try {
            val link = withContext(Dispatchers.IO) { MigrationFiles.upload(archive, name, token) }
            progress.value = archive.length()
            link
        } catch (e: Exception) {
            e
        }
    }
}

/** Deletes the uploaded archive [name] from the file server; [state] is cleared once it went. */
class DeleteWorker(
    completion: Continuation<*>?,
    private val state: MutableState<Any?>,
    private val netCfg: NetCfg,
    private val proxy: NetworkProxy?,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { runCatching { MigrationFiles.delete(name, null) } }
        state.value = null
    }
}

/** Deletes the archive [file] of this device and its upload [name]; [state] is cleared. */
class FileDeleteWorker(
    completion: Continuation<*>?,
    private val state: MutableState<Any?>,
    private val netCfg: NetCfg,
    private val proxy: NetworkProxy?,
    private val file: File,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            file.delete()
            runCatching { MigrationFiles.delete(name, null) }
        }
        state.value = null
    }
}
