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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup
import state.AppCore

/**
 * The conversation from the main layout: a chat opens from the list with its messages, the composer
 * sends a typed text (an empty one is not sent), a message that arrives while it is open shows,
 * back returns to the list, and a draft left unsent is there when the chat opens again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ConversationJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    private fun texts(userId: Long, contactId: Long) =
        ChatEngine.chatItems(userId, "direct", contactId).map { it["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content }

    private fun lowest(host: ComposeHost, text: String) =
        host.nodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.maxOf { it.boundsInWindow.top }

    @Test
    fun aChatOpensWithItsMessagesSendsWhatIsTypedShowsWhatArrivesBackClosesAndTheDraftStays() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val bobsContact = AppDriver.onlyContactId(bob.userId)
        ChatEngine.sendMessage(bob.userId, "direct", bobsContact, "hi alice")
        ChatEngine.setActiveUser(alice.userId)
        val host = AppDriver.start().second

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        assertNotNull(awaitText(host, "hi alice"))

        // An empty draft is not sent.
        click(host, "Send")
        AppDriver.frame(host)
        assertEquals(listOf("hi alice"), texts(bob.userId, bobsContact))

        type(host, "hello bob")
        click(host, "Send")
        assertNotNull(awaitText(host, "hello bob"))
        assertEquals(listOf("hi alice", "hello bob"), texts(bob.userId, bobsContact))
        // Newest at the bottom: the bubbles are the lowest nodes of each text (the list beneath shows the last one too).
        assertTrue(lowest(host, "hello bob") > lowest(host, "hi alice"))

        ChatEngine.sendMessage(bob.userId, "direct", bobsContact, "still there?")
        assertNotNull(awaitText(host, "still there?"))

        // A draft left unsent stays with its chat.
        type(host, "see you")
        click(host, "Back")
        assertTrue(awaitGone(host, "Back"))
        assertNull(AppCore.currentChatId.value)
        assertNotNull(awaitText(host, "New chat"))
        click(host, "Bob")
        assertNotNull(AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "see you" })
        click(host, "Send")
        assertNotNull(AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" })
        assertEquals("see you", texts(bob.userId, bobsContact).last())
    }
}
