package app.cache3

import editor.Editor
import java.io.EOFException
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.FileSystem
import okio.Path
import okio.buffer

/**
 * The disk LRU cache that CacheHolder keeps: each key has two value files in [directory] (see
 * Entry), and the journal file there records every edit (DIRTY), commit (CLEAN with the value
 * lengths), removal (REMOVE) and read (READ), so the entries survive a restart. Once the values
 * pass [maxSize] bytes, TrimCoroutine removes the least recently used entries on [ioEngine], and it
 * rewrites the journal once it holds too many redundant lines.
 */
class Cache(
    @JvmField val maxSize: Long,
    ioEngine: CoroutineDispatcher,
    fileSystem: FileSystem,
    @JvmField val directory: Path,
) {
    /** Writing a file also creates its missing parent directories. */
    @JvmField
    val fileSystem: FileSystem = ParentDirFileSystem(fileSystem)

    private val journalFile = directory.resolve(JOURNAL_FILE)
    private val journalFileTmp = directory.resolve(JOURNAL_FILE_TMP)
    private val journalFileBackup = directory.resolve(JOURNAL_FILE_BACKUP)

    /** Entries in access order: the first is the least recently used. */
    @JvmField
    val lruEntries = LinkedHashMap<String, Entry>(0, 0.75f, true)

    private val cleanupScope = CoroutineScope(SupervisorJob() + ioEngine.limitedParallelism(1))

    /** Bytes of all clean values. */
    @JvmField
    var size = 0L

    /** Journal lines that the entries' state no longer needs. */
    @JvmField
    var redundantOpCount = 0

    @JvmField
    var journalWriter: BufferedSink? = null

    /** A journal write or a trim failed: no edits until the next journal rebuild. */
    @JvmField
    var hasJournalErrors = false

    /** The last journal rebuild failed (the writer then discards what it is given). */
    @JvmField
    var journalWriterFailed = false

    @JvmField
    var initialized = false

    @JvmField
    var closed = false

    /** Reads the journal (or writes a new one) the first time the cache is used. */
    @Synchronized
    @Throws(IOException::class)
    fun initialize() {
        if (initialized) return
        fileSystem.delete(journalFileTmp)
        if (fileSystem.exists(journalFileBackup)) {
            // A rebuild stopped half-way: the backup is the journal unless a journal is there.
            if (fileSystem.exists(journalFile)) {
                fileSystem.delete(journalFileBackup)
            } else {
                fileSystem.atomicMove(journalFileBackup, journalFile)
            }
        }
        if (fileSystem.exists(journalFile)) {
            try {
                readJournal()
                processJournal()
                initialized = true
                return
            } catch (_: IOException) {
                // A corrupt journal: the cache starts again empty.
            }
            try {
                close()
                fileSystem.deleteRecursively(directory)
            } finally {
                closed = false
            }
        }
        rebuildJournal()
        initialized = true
    }

    private fun readJournal() {
        fileSystem.read(journalFile) {
            val magic = readUtf8LineStrict()
            val version = readUtf8LineStrict()
            val appVersion = readUtf8LineStrict()
            val valueCount = readUtf8LineStrict()
            val blank = readUtf8LineStrict()
            if (magic != MAGIC || version != VERSION || appVersion != APP_VERSION ||
                valueCount != VALUE_COUNT || blank.isNotEmpty()
            ) {
                throw IOException("unexpected journal header: [$magic, $version, $appVersion, $valueCount, $blank]")
            }
            var lineCount = 0
            while (true) {
                try {
                    readJournalLine(readUtf8LineStrict())
                    lineCount++
                } catch (_: EOFException) {
                    break
                }
            }
            redundantOpCount = lineCount - lruEntries.size
            // A truncated last line: the journal is written again whole.
            if (!exhausted()) rebuildJournal() else journalWriter = newJournalWriter()
        }
    }

    private fun readJournalLine(line: String) {
        val firstSpace = line.indexOf(' ')
        if (firstSpace == -1) throw IOException("unexpected journal line: $line")
        val keyBegin = firstSpace + 1
        val secondSpace = line.indexOf(' ', keyBegin)
        val key = if (secondSpace == -1) line.substring(keyBegin) else line.substring(keyBegin, secondSpace)
        if (secondSpace == -1 && firstSpace == REMOVE.length && line.startsWith(REMOVE)) {
            lruEntries.remove(key)
            return
        }
        val entry = lruEntries.getOrPut(key) { Entry(this, key) }
        when {
            secondSpace != -1 && firstSpace == CLEAN.length && line.startsWith(CLEAN) -> {
                val parts = line.substring(secondSpace + 1).split(' ')
                if (parts.size != entry.lengths.size) throw IOException("unexpected journal line: $line")
                entry.readable = true
                entry.currentEditor = null
                try {
                    for (i in parts.indices) entry.lengths[i] = parts[i].toLong()
                } catch (_: NumberFormatException) {
                    throw IOException("unexpected journal line: $line")
                }
            }
            secondSpace == -1 && firstSpace == DIRTY.length && line.startsWith(DIRTY) ->
                entry.currentEditor = Editor(entry)
            secondSpace == -1 && firstSpace == READ.length && line.startsWith(READ) -> Unit
            else -> throw IOException("unexpected journal line: $line")
        }
    }

    /** Counts the clean sizes; entries whose edit never finished are deleted. */
    private fun processJournal() {
        var total = 0L
        val iterator = lruEntries.values.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.currentEditor == null) {
                total += entry.lengths.sum()
            } else {
                entry.currentEditor = null
                for (i in 0 until VALUES) {
                    fileSystem.delete(entry.cleanFiles[i] as Path)
                    fileSystem.delete(entry.dirtyFiles[i] as Path)
                }
                iterator.remove()
            }
        }
        size = total
    }

    private fun newJournalWriter(): BufferedSink =
        ErrorHandlingSink(fileSystem.appendingSink(journalFile)) { hasJournalErrors = true }.buffer()

    /** Writes the journal anew from the entries (through a temp file and a backup). */
    @Synchronized
    @Throws(IOException::class)
    fun rebuildJournal() {
        journalWriter?.close()
        fileSystem.write(journalFileTmp) {
            writeUtf8(MAGIC).writeByte('\n'.code)
            writeUtf8(VERSION).writeByte('\n'.code)
            writeUtf8(APP_VERSION).writeByte('\n'.code)
            writeUtf8(VALUE_COUNT).writeByte('\n'.code)
            writeByte('\n'.code)
            for (entry in lruEntries.values) {
                if (entry.currentEditor != null) {
                    writeUtf8(DIRTY).writeByte(' '.code).writeUtf8(entry.key).writeByte('\n'.code)
                } else {
                    writeUtf8(CLEAN).writeByte(' '.code).writeUtf8(entry.key)
                    for (length in entry.lengths) writeByte(' '.code).writeDecimalLong(length)
                    writeByte('\n'.code)
                }
            }
        }
        if (fileSystem.exists(journalFile)) {
            fileSystem.atomicMove(journalFile, journalFileBackup)
            fileSystem.atomicMove(journalFileTmp, journalFile)
            fileSystem.delete(journalFileBackup)
        } else {
            fileSystem.atomicMove(journalFileTmp, journalFile)
        }
        journalWriter = newJournalWriter()
        redundantOpCount = 0
        hasJournalErrors = false
        journalWriterFailed = false
    }

    /** A snapshot of [key]'s values, or null when it has none readable; close it after use. */
    @Synchronized
    @Throws(IOException::class)
    operator fun get(key: String): Snapshot? {
        checkNotClosed()
        validateKey(key)
        initialize()
        val snapshot = lruEntries[key]?.snapshot() ?: return null
        redundantOpCount++
        journalWriter!!.writeUtf8(READ).writeByte(' '.code).writeUtf8(key).writeByte('\n'.code)
        if (journalRewriteRequired()) launchCleanup()
        return snapshot
    }

    /** An editor for [key], or null while it is being edited or read, or the journal failed. */
    @Synchronized
    @Throws(IOException::class)
    fun edit(key: String): Editor? {
        checkNotClosed()
        validateKey(key)
        initialize()
        var entry = lruEntries[key]
        if (entry?.currentEditor != null) return null
        if (entry != null && entry.snapshotCount != 0) return null
        if (hasJournalErrors || journalWriterFailed) {
            launchCleanup()
            return null
        }
        val writer = journalWriter!!
        writer.writeUtf8(DIRTY).writeByte(' '.code).writeUtf8(key).writeByte('\n'.code)
        writer.flush()
        // The journal can't be written: don't edit.
        if (hasJournalErrors) return null
        if (entry == null) {
            entry = Entry(this, key)
            lruEntries[key] = entry
        }
        val editor = Editor(entry)
        entry.currentEditor = editor
        return editor
    }

    /** Ends [editor]'s edit: on success its dirty files become the entry's clean values. */
    @Synchronized
    @Throws(IOException::class)
    fun completeEdit(editor: Editor, success: Boolean) {
        val entry = editor.entry
        check(entry.currentEditor === editor)
        if (success && !entry.zombie) {
            // Every value handed out must have been written.
            for (i in 0 until VALUES) {
                if (editor.written[i] && !fileSystem.exists(entry.dirtyFiles[i] as Path)) {
                    editor.abort()
                    return
                }
            }
            for (i in 0 until VALUES) {
                val dirty = entry.dirtyFiles[i] as Path
                val clean = entry.cleanFiles[i] as Path
                if (fileSystem.exists(dirty)) {
                    fileSystem.atomicMove(dirty, clean)
                } else if (!fileSystem.exists(clean)) {
                    fileSystem.sink(clean).close()
                }
                val oldLength = entry.lengths[i]
                val newLength = fileSystem.metadata(clean).size ?: 0L
                entry.lengths[i] = newLength
                size = size - oldLength + newLength
            }
        } else {
            for (i in 0 until VALUES) fileSystem.delete(entry.dirtyFiles[i] as Path)
        }
        entry.currentEditor = null
        if (entry.zombie) {
            removeEntry(entry)
            return
        }
        redundantOpCount++
        val writer = journalWriter!!
        if (success || entry.readable) {
            entry.readable = true
            writer.writeUtf8(CLEAN).writeByte(' '.code).writeUtf8(entry.key)
            for (length in entry.lengths) writer.writeByte(' '.code).writeDecimalLong(length)
            writer.writeByte('\n'.code)
        } else {
            lruEntries.remove(entry.key)
            writer.writeUtf8(REMOVE).writeByte(' '.code).writeUtf8(entry.key).writeByte('\n'.code)
        }
        writer.flush()
        if (size > maxSize || journalRewriteRequired()) launchCleanup()
    }

    /** Removes [key]'s entry; false when it has none. */
    @Synchronized
    @Throws(IOException::class)
    fun remove(key: String): Boolean {
        checkNotClosed()
        validateKey(key)
        initialize()
        val entry = lruEntries[key] ?: return false
        val removed = removeEntry(entry)
        if (removed && size <= maxSize) hasJournalErrors = false
        return removed
    }

    /**
     * Deletes [entry]'s values and journals the removal. An entry that is being read or edited
     * only becomes a zombie: it goes when its last snapshot closes or its edit ends.
     */
    @Synchronized
    @Throws(IOException::class)
    fun removeEntry(entry: Entry): Boolean {
        // A read entry is marked dirty first, so that a restart before the removal drops it.
        if (entry.snapshotCount > 0) {
            journalWriter?.let {
                it.writeUtf8(DIRTY).writeByte(' '.code).writeUtf8(entry.key).writeByte('\n'.code)
                it.flush()
            }
        }
        if (entry.snapshotCount > 0 || entry.currentEditor != null) {
            entry.zombie = true
            return true
        }
        for (i in 0 until VALUES) {
            fileSystem.delete(entry.cleanFiles[i] as Path)
            size -= entry.lengths[i]
            entry.lengths[i] = 0
        }
        redundantOpCount++
        journalWriter?.let {
            it.writeUtf8(REMOVE).writeByte(' '.code).writeUtf8(entry.key).writeByte('\n'.code)
        }
        lruEntries.remove(entry.key)
        if (journalRewriteRequired()) launchCleanup()
        return true
    }

    /** Removes least recently used entries until the values fit in [maxSize]. */
    @Synchronized
    @Throws(IOException::class)
    fun trimToSize() {
        while (size > maxSize) {
            val toEvict = lruEntries.values.firstOrNull { !it.zombie } ?: return
            removeEntry(toEvict)
        }
    }

    /** Ends open edits, trims and closes the journal; the cache can't be used afterwards. */
    @Synchronized
    @Throws(IOException::class)
    fun close() {
        if (!initialized || closed) {
            closed = true
            return
        }
        for (entry in lruEntries.values.toTypedArray()) {
            // An open edit is dropped: its editor can't commit any more.
            entry.currentEditor?.let { completeEdit(it, false) }
        }
        trimToSize()
        cleanupScope.cancel()
        journalWriter!!.close()
        journalWriter = null
        closed = true
    }

    private fun journalRewriteRequired() = redundantOpCount >= REDUNDANT_OP_COMPACT_THRESHOLD

    @Suppress("UNCHECKED_CAST")
    private fun launchCleanup() {
        cleanupScope.launch(block = TrimCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun checkNotClosed() = check(!closed) { "cache is closed" }

    private fun validateKey(key: String) =
        require(keyPattern.matches(key)) { "keys must match regex [a-z0-9_-]{1,120}: \"$key\"" }

    companion object {
        const val JOURNAL_FILE = "journal"
        const val JOURNAL_FILE_TMP = "journal.tmp"
        const val JOURNAL_FILE_BACKUP = "journal.bkp"
        const val MAGIC = "libcore.io.DiskLruCache"
        const val VERSION = "1"
        const val APP_VERSION = "1"
        const val VALUE_COUNT = "2"
        const val CLEAN = "CLEAN"
        const val DIRTY = "DIRTY"
        const val REMOVE = "REMOVE"
        const val READ = "READ"
        private const val VALUES = 2
        private const val REDUNDANT_OP_COMPACT_THRESHOLD = 2000

        /** The keys the cache takes. */
        @JvmField
        val keyPattern = Regex("[a-z0-9_-]{1,120}")
    }
}
