package app.chat.ui

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/**
 * A quoted reply in the open chat: a bubble's Reply (long press) quotes it above the composer,
 * the send goes through the core as a reply to it, and the sent bubble shows the quote.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ReplyJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    /** The nodes that show [text]. */
    private fun shown(host: ComposeHost, text: String) =
        host.nodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    @Test
    fun aReplyQuotesTheMessageInTheCoreAndInItsBubble() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val bobsContact = AppDriver.onlyContactId(bob.userId)
        ChatEngine.sendMessage(bob.userId, "direct", bobsContact, "hi alice")
        ChatEngine.setActiveUser(alice.userId)
        val withBob = AppDriver.onlyContactId(alice.userId)
        val host = AppDriver.start().second

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        AppDriver.longPress(host, "hi alice")
        click(host, "Reply")
        // the composer quotes the message that the draft replies to
        assertNotNull(awaitText(host, "> hi alice"))
        type(host, "hello bob")
        click(host, "Send")
        assertTrue(awaitGone(host, "> hi alice"))
        assertNotNull(awaitText(host, "hello bob"))

        // the core keeps the reply: the sent item quotes "hi alice", and so does Bob's copy
        val hi = ChatEngine.chatItems(alice.userId, "direct", withBob).first()
        val sent = ChatEngine.chatItems(alice.userId, "direct", withBob).last()
        val quote = sent["quotedItem"]!!.jsonObject
        assertEquals(hi["meta"]!!.jsonObject["itemId"]!!.jsonPrimitive.content, quote["itemId"]!!.jsonPrimitive.content)
        assertEquals("hi alice", quote["content"]!!.jsonObject["text"]!!.jsonPrimitive.content)
        val received = ChatEngine.chatItems(bob.userId, "direct", bobsContact).last()
        assertEquals("hi alice", received["quotedItem"]!!.jsonObject["content"]!!.jsonObject["text"]!!.jsonPrimitive.content)

        // the sent bubble shows the quote above its text: the quote's node sits just above "hello bob"
        val reply = shown(host, "hello bob").last().boundsInWindow
        val quoted = AppDriver.awaitNode(host) { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "hi alice" } == true &&
                node.boundsInWindow.bottom <= reply.top + 1 && node.boundsInWindow.top > reply.top - 100
        }
        assertNotNull(quoted)
        // and the reply's time (the lowest time shown) is drawn apart from the quote
        val time = host.nodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.matches(Regex("\\d\\d:\\d\\d")) } == true }
            .maxBy { it.boundsInWindow.top }.boundsInWindow
        assertFalse(quoted!!.boundsInWindow.overlaps(time))
    }
}
