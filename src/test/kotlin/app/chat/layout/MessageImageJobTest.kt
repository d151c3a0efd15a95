/*
 * Checks how received images show. Before the UI starts, the contact's profile sends two files as
 * image messages through ChatEngine: one a valid PNG, one plain text. The app's profile then opens
 * the chat and taps each file's row. The good file shows as a picture that opens full screen and
 * closes again. Once both rows read Saved, the broken file has no picture node. Each test runs
 * between fresh installs.
 */
package app.chat.layout

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitNode
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import java.io.File
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Surface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/** An image in a chat: received, it shows in its message (MessageContent); a click shows it full screen until Close. A file that doesn't decode shows no picture. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class MessageImageJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    /** Profile [userId] sends the picture file [file] as an image to its only contact. */
    private fun sendFile(userId: Long, file: File) {
        // Builds one message with image content and empty text, whose fileSource points at the
        // file on disk; sendMessages takes a JSON array, here holding that single message.
        val message = buildJsonObject {
            putJsonObject("msgContent") { put("type", "image"); put("text", "") }
            putJsonObject("fileSource") { put("filePath", file.path) }
        }
        ChatEngine.sendMessages(userId, "direct", AppDriver.onlyContactId(userId), JsonArray(listOf(message)))
    }

    /**
     * Waits for a node whose content description contains name; the match is by substring, not an
     * exact match.
     */
    private fun picture(host: androidx.activity.compose.ComposeHost, name: String) =
        awaitNode(host) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(name) == true }

    @Test
    fun aReceivedImageShowsInItsMessageAndFullScreen() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        // Read right after onboarding, before any call for bob's side runs; this is the receiving
        // profile.
        val alice = ChatEngine.activeUser()!!
        val folder = File(SimplexApp.instance.cacheDir, "sent").apply { mkdirs() }
        val png = Surface.makeRasterN32Premul(8, 8).makeImageSnapshot().encodeToData(EncodedImageFormat.PNG)!!.bytes
        sendFile(bob.userId, File(folder, "pic.png").apply { writeBytes(png) })
        sendFile(bob.userId, File(folder, "broken.png").apply { writeText("not an image") })
        val host = AppDriver.start().second

        click(host, "Bob")
        // Tapping an offered file's row accepts the file.
        click(host, "\uD83D\uDCCE pic.png")
        val shown = picture(host, "pic.png")
        assertNotNull(shown)
        // The first item in the receiver's chat is pic.png, the file sent first, and it now reads
        // rcvComplete.
        val item = ChatEngine.chatItems(alice.userId, "direct", AppDriver.onlyContactId(alice.userId)).first()
        assertEquals("rcvComplete", item["file"]!!.jsonObject["fileStatus"]!!.jsonObject["type"]!!.jsonPrimitive.content)

        host.click(shown!!.boundsInWindow.center)
        assertNotNull(awaitText(host, "Close"))
        click(host, "Close")
        assertTrue(awaitGone(host, "Close"))

        click(host, "\uD83D\uDCCE broken.png")
        // both files are saved now; the one that doesn't decode has no picture
        assertNotNull(awaitNode(host) { _ -> host.nodes().count { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Saved" } == true } == 2 })
        // A short real pause and one more frame give any decoding of the broken file time to
        // finish, so the missing node is checked after the attempt rather than before it.
        Thread.sleep(300)
        AppDriver.frame(host)
        // No node is described with broken.png, since that file does not decode.
        assertNull(host.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("broken.png") == true })
    }
}
