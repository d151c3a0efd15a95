/*
 * Tests two file rules under Robolectric with the app's own application class. The first is
 * moveOrRenameFileCoroutine, which moves a file into the app's files folder, once plain and once
 * after local-file encryption is turned on. The second is copyPicked, which copies a document
 * behind a content URI into the cache. Each test starts and ends with AppDriver.freshInstall, so a
 * flag turned on here and the files written here do not reach another test.
 */
package app.chat.ui

import android.net.Uri
import com.ixvinia.app.AppDriver
import com.ixvinia.app.SimplexApp
import com.ixvinia.common.platform.sharedApiClient
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The move of a file into the files folder (moveOrRenameFileCoroutine): plain, or encrypted when local files are; the source goes either way. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class)
class FileRulesTest {
    /**
     * The plain move checked first expects the flag that the same test turns on later to be off,
     * so each test begins on a fresh install.
     */
    @Before
    fun fresh() = AppDriver.freshInstall()

    /**
     * Resets again after each test, so the turned-on flag and the moved files do not outlast it.
     */
    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aFileMovesPlainUnlessLocalFilesAreEncrypted() = runBlocking {
        // mkdirs makes sure the folder exists. The paths asserted below are relative to this
        // folder, for example "b.txt" and not a full path.
        val dir = SimplexApp.instance.filesDir.also { it.mkdirs() }
        val first = File(dir, "a.txt").apply { writeText("one") }
        // With the flag off, the move returns the target's name relative to the files folder and
        // no crypto arguments. The source is gone and the bytes are unchanged.
        val plain = moveOrRenameFileCoroutine(first, File(dir, "b.txt"))!!
        assertEquals("b.txt", plain.filePath)
        assertNull(plain.cryptoArgs)
        assertFalse(first.exists())
        assertEquals("one", File(dir, "b.txt").readText())

        // Turning importEnabled on is what switches the next move to the encrypted path, where
        // cryptoArgs is set.
        sharedApiClient.flags.importEnabled.onChange(true)
        val second = File(dir, "c.txt").apply { writeText("two") }
        val encrypted = moveOrRenameFileCoroutine(second, File(dir, "d.txt"))!!
        assertEquals("d.txt", encrypted.filePath)
        assertNotNull(encrypted.cryptoArgs)
        assertFalse(second.exists())
        // The stored content no longer reads as the plain text "two", which shows it was written
        // encrypted and not copied as it is.
        assertNotEquals("two", File(dir, "d.txt").readText())
    }

    @Test
    fun aPickedDocumentWhoseNameHasFoldersIsCopiedIntoThePickedFolderUnderItsLastName() {
        val app = SimplexApp.instance
        // a document id with its folder, as the storage provider gives it; no display name is served here
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Fa.txt")
        // In the URI, %3A and %2F decode to ':' and '/', so the document id is
        // "primary:Download/a.txt". The expected copy keeps only "a.txt", the part after the last
        // '/'.
        shadowOf(app.contentResolver).registerInputStream(uri, "three".byteInputStream())
        val copy = copyPicked(app, uri)!!
        // The copy lands in cacheDir under picked, flat, with the folder part of the id dropped.
        assertEquals(File(app.cacheDir, "picked/a.txt"), copy)
        assertEquals("three", copy.readText())
    }
}
