/*
 * Holds image data for an ImageSource either as an in-memory buffered body or, once openSink has
 * run, as a temp file in a directory obtained lazily from the provider. openSink copies the body
 * to the file only on its first call, then drops the body and the provider, so openSource reads
 * from the file after that. Every method locks the instance, and all except close throw
 * IllegalStateException once closed; close deletes any temp file.
 */
package app.cache

import app.decode.ImageMetadata
import app.image.ImageSource
import app.util.closeQuietly
import java.io.File
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.buffer
import okio.use

class DiskCache(
    private var bodySource: BufferedSource?,
    private var directoryProvider: (() -> File)?,
    override val metadata: ImageMetadata?
) : ImageSource() {

    private var cacheFile: Path? = null
    private var closed: Boolean = false

    @Synchronized
    override fun fileOrNull(): Path? {
        if (closed) throw IllegalStateException("closed")
        return cacheFile
    }

    @Synchronized
    override fun openSource(): BufferedSource {
        if (closed) throw IllegalStateException("closed")
        // The source opened on the file is stored, so later calls return that same instance.
        return bodySource ?: FileSystem.SYSTEM.source(cacheFile!!).buffer().also {
            bodySource = it
        }
    }

    @Synchronized
    override fun openSink(): Path {
        check(!closed) { "closed" }
        cacheFile?.let { return it }
        val dir: File = directoryProvider!!()
        if (!dir.isDirectory) {
            throw IllegalStateException("cacheDirectory must be a directory.")
        }
        val tmpFile: Path = File.createTempFile("tmp", null, dir).toOkioPath()
        // Copy the buffered body into the temp file; afterwards the file is the only source.
        FileSystem.SYSTEM.sink(tmpFile, false).buffer().use { it.writeAll(bodySource!!) }
        bodySource?.closeQuietly()
        bodySource = null
        cacheFile = tmpFile
        directoryProvider = null
        return tmpFile
    }

    @Synchronized
    override fun close() {
        closed = true
        bodySource?.closeQuietly()
        cacheFile?.let { FileSystem.SYSTEM.delete(it) }
    }
}
