/*
 * Exercises the image Cache directly against a temporary directory: entries are written through
 * edit and commit, and their byte counts add up in size. The held dispatcher swallows every queued
 * block, so the cache's own trim never runs and the test runs it by calling
 * TrimCoroutine.invokeSuspend by hand. The second test wraps the system file system so that every
 * write to an appending sink throws, and checks that the cache then refuses edits and has nothing
 * to read.
 */
package app.cache3

import kotlinx.coroutines.CoroutineDispatcher
import okio.Buffer
import okio.FileSystem
import okio.ForwardingFileSystem
import okio.ForwardingSink
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.Sink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.nio.file.Files
import kotlin.coroutines.CoroutineContext

/** The image disk cache's rules: TrimCoroutine's trim to size, and edits stopped by a journal that can't be written. */
class DiskCacheRulesTest {
    /** Takes the cache's background work and never runs it, so that the test runs the trim itself. */
    private val held = object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) {}
    }

    private fun directory(): Path = Files.createTempDirectory("images").toFile().apply { deleteOnExit() }.toOkioPath()

    private fun Cache.put(key: String, bytes: Int) {
        val editor = edit(key)!!
        // Writes a zero-filled array of the given length into the entry's first file, so commit
        // adds exactly that many bytes to the cache size.
        fileSystem.write(editor.file(0)) { write(ByteArray(bytes)) }
        editor.commit()
    }

    @Test
    fun theTrimRemovesTheLeastRecentlyUsedEntriesDownToTheMaximumSize() {
        val directory = directory()
        val cache = Cache(10, held, FileSystem.SYSTEM, directory)
        cache.put("a", 6)
        cache.put("b", 6)
        // Reading a and closing the snapshot makes a more recently used than b, so b becomes the
        // oldest entry; 6 + 6 + 3 = 15 is over the maximum of 10.
        cache["a"]!!.close()
        cache.put("c", 3)
        assertEquals(15, cache.size)

        TrimCoroutine(cache, null).invokeSuspend(Unit)
        // Removing b alone takes 15 down to 9, which is within 10, so a and c both stay.
        assertEquals(9, cache.size)
        assertNull(cache["b"])
        assertNotNull(cache["a"]?.also { it.close() })
        cache.close()
        assertTrue(FileSystem.SYSTEM.read(directory.resolve(Cache.JOURNAL_FILE)) { readUtf8() }.lines().contains("REMOVE b"))
    }

    @Test
    fun aJournalThatCannotBeWrittenStopsTheEdits() {
        val full = object : ForwardingFileSystem(FileSystem.SYSTEM) {
            override fun appendingSink(file: Path, mustExist: Boolean): Sink = object : ForwardingSink(super.appendingSink(file, mustExist)) {
                override fun write(source: Buffer, byteCount: Long) = throw IOException("no space left")
            }
        }
        val cache = Cache(100, held, full, directory())
        // The journal append throws, so edit returns null and sets the error flag, and no entry
        // for the key exists afterwards.
        assertNull(cache.edit("a"))
        assertTrue(cache.hasJournalErrors)
        assertNull(cache["a"])
    }
}
