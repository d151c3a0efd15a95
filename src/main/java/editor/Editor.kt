package editor

import app.cache3.Entry
import okio.Path

/**
 * Edits one entry of the disk cache (app.cache3.Cache): values are written to the entry's dirty
 * files, then commit() makes them the clean ones or abort() drops them. Once done, it can't be
 * used again.
 */
class Editor(@JvmField val entry: Entry) {
    private var closed = false

    /** Which value files this edit has handed out (and so must exist at commit). */
    @JvmField
    val written = BooleanArray(2)

    /** The dirty file to write value [index] to; it is created empty if missing. */
    fun file(index: Int): Path = synchronized(entry.cache) {
        check(!closed) { "editor is closed" }
        written[index] = true
        val file = entry.dirtyFiles[index] as Path
        if (!entry.cache.fileSystem.exists(file)) entry.cache.fileSystem.sink(file).close()
        file
    }

    fun commit() = complete(true)

    fun abort() = complete(false)

    private fun complete(success: Boolean) = synchronized(entry.cache) {
        check(!closed) { "editor is closed" }
        if (entry.currentEditor === this) entry.cache.completeEdit(this, success)
        closed = true
    }
}
