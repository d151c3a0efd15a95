/*
 * Checks how FileProviderRoots turns a content URI into a file. The first path segment picks a
 * registered root, and the rest is percent-decoded and normalised. The result must stay inside
 * that root, or the lookup throws. Each test gets its own canonical temporary directory,
 * registered under "images".
 */
package app.android.compat

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/** The file provider's roots: a shared URI resolves to the file under its root, and never outside it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileProviderRootsTest {
    /**
     * The root is canonical, so each expected File(root, name) uses the same path form as a
     * resolved, normalised path.
     */
    private val root: File = Files.createTempDirectory("shared").toFile().canonicalFile.apply { deleteOnExit() }
    private val roots = FileProviderRoots("com.ixvinia.app.provider").apply { rootsByName["images"] = root }

    private fun uri(path: String) = Uri.parse("content://com.ixvinia.app.provider$path")

    @Test
    fun aUriResolvesToItsDecodedFileUnderTheRoot() {
        assertEquals(File(root, "a b.png"), roots.getFileForUri(uri("/images/a%20b.png")))
        // "sub/../x.png" normalises to "x.png", so a dot-dot that stays inside the root is
        // accepted.
        assertEquals(File(root, "x.png"), roots.getFileForUri(uri("/images/sub/../x.png")))
    }

    @Test
    fun aPathOutsideItsRootOrAnUnknownRootIsRefused() {
        // Each "%2F" decodes to "/" only after the segments are split. The two ".." then climb
        // above the root, which gives SecurityException. An unregistered first segment such as
        // "videos" gives IllegalArgumentException instead.
        assertThrows(SecurityException::class.java) { roots.getFileForUri(uri("/images/..%2F..%2Fetc%2Fpasswd")) }
        assertThrows(IllegalArgumentException::class.java) { roots.getFileForUri(uri("/videos/a.mp4")) }
        // A sibling directory whose name starts with the root's is outside it.
        File(root.parentFile, root.name + "x").mkdirs()
        // The sibling's path begins with the root's path as plain text, yet it must be refused, so
        // the containment check has to compare whole path components.
        assertThrows(SecurityException::class.java) { roots.getFileForUri(uri("/images/..%2F${root.name}x%2Fa.png")) }
    }
}
