package app.io

import java.io.File
import java.net.URI

/** Paths of this device's files as the gallery hands them on. */
object FileResolver {
    /** The file URI of the path made of [parts]. */
    @JvmStatic
    fun toUri(parts: List<String>): URI = File(parts.joinToString(File.separator)).toURI()
}
