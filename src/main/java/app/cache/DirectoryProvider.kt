package app.cache

import android.content.Context
import java.io.File

/** Gives a directory for spilled image bodies (DiskCache); kind 0: the app's cache directory, created if missing. */
class DirectoryProvider(private val context: Context, private val kind: Int) : () -> File {
    override fun invoke(): File = when (kind) {
        0 -> context.cacheDir.apply { mkdirs() }
        else -> throw IllegalArgumentException("no directory of kind $kind")
    }
}
