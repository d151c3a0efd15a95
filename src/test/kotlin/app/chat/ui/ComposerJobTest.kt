/*
 * Drives the open chat's composer in the Robolectric-hosted app. One test checks that typing a
 * slash lists a contact's bot commands, that further typing filters them, and that a picked
 * command is sent. The other starts a loopback HTTP server with a page and an image, then checks
 * the composer's link preview. Setup goes through ChatEngine and AppDriver, and each test begins
 * and ends with a fresh install.
 */
package app.chat.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chatcore.ChatEngine
import chatcore.setBotCommands
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitNode
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
import com.ixvinia.app.SimplexApp
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/** The composer's extras in the open chat: a bot's slash commands, and a typed link's preview. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ComposerJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    /**
     * A bot command entry whose keyword equals its type; label is the text shown beside it in the
     * list.
     */
    private fun command(type: String, label: String) = buildJsonObject { put("type", type); put("keyword", type); put("label", label) }

    @Test
    fun aSlashListsTheBotsCommandsAndAPickedOneIsSent() {
        val bot = AppDriver.onboardedWithContact("Alice", "Bot")
        // The commands are set on the Bot user; the test then expects Alice's chat with Bot to
        // list them.
        ChatEngine.setBotCommands(bot.userId, listOf(command("help", "Help"), command("stop", "Stop")))
        val host = AppDriver.start().second

        click(host, "Bot")
        assertNotNull(awaitText(host, "Back"))
        type(host, "/")
        assertNotNull(awaitText(host, "/help"))
        assertNotNull(awaitText(host, "/stop"))
        // "/he" matches help but not stop, so stop's row must leave the list.
        type(host, "/he")
        assertTrue(awaitGone(host, "/stop"))
        click(host, "/help")
        // the list closes, and the command goes to the bot as a message that the chat shows
        assertTrue(awaitGone(host, "Help"))
        assertNotNull(awaitText(host, "/help"))
        // The last item in Bot's own chat is the message just received from Alice.
        val received = ChatEngine.chatItems(bot.userId, "direct", AppDriver.onlyContactId(bot.userId)).last()
        assertEquals("/help", received["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content)
    }

    @Test
    fun aLinkTypedIntoTheComposerShowsItsPagesTitleAndImage() {
        // Port 0 lets the system choose a free port on the loopback address, so nothing outside
        // the machine can reach the server.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Encodes a blank 40×30 PNG in memory for the page's og:image.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Each path answers 200 with the body's exact length and closes the response stream after
        // writing.
        fun serve(path: String, type: String, body: ByteArray) = server.createContext(path) { ex ->
            ex.responseHeaders.add("Content-Type", type)
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // The og:image path is relative, so the preview must resolve it against the page's address
        // to load the image.
        serve("/news", "text/html", "<html><head><title>Local news</title><meta property=\"og:image\" content=\"/pic.png\"></head></html>".toByteArray())
        serve("/pic.png", "image/png", png)
        server.start()
        try {
            AppDriver.onboardedWithContact("Alice", "Bob")
            val host = AppDriver.start().second
            click(host, "Bob")
            assertNotNull(awaitText(host, "Back"))
            // The URL uses the port the server actually bound.
            val url = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.address.port}/news"
            // a link that goes from the draft while its page loads shows its preview when it is typed again
            type(host, "read $url")
            AppDriver.frame(host)
            type(host, "read")
            AppDriver.frame(host)
            type(host, "read $url")
            assertNotNull(awaitText(host, "Local news"))
            // The preview's image is found by its content description, since it has no text.
            assertNotNull(awaitNode(host) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Image description.") == true })
            // The link text stays visible in the draft next to its preview.
            assertNotNull(AppDriver.findText(host, url))
        } finally {
            // Stopping in finally frees the port even when an assert fails; 0 means no wait for
            // open exchanges.
            server.stop(0)
        }
    }
}
