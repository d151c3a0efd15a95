package app.image

import app.decode.ImageMetadata
import java.io.Closeable
import okio.BufferedSource
import okio.Path

/**
 * The encoded bytes of one image for a decoder: read as a source, or as a file once they are
 * spilled to one (app.cache.DiskCache). Closing it frees both.
 */
abstract class ImageSource : Closeable {
    abstract val metadata: ImageMetadata?

    /** The file that holds the bytes, or null while they are only in memory. */
    abstract fun fileOrNull(): Path?

    abstract fun openSource(): BufferedSource

    /** A file that holds the bytes, written on first call. */
    abstract fun openSink(): Path
}
