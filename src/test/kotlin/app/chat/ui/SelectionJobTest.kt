package app.chat.ui

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.AccountRepository
import app.model.ContactConnectionKind
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import state.AppCore

/**
 * Selecting messages in the open chat (a long press on a bubble, the menu's Select): the selected
 * ones are deleted through the core and go from the chat, or are forwarded to another contact's
 * chat, where the copies arrive marked as forwarded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class SelectionJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    private fun items(userId: Long, contactId: Long) = ChatEngine.chatItems(userId, "direct", contactId)

    private fun texts(userId: Long, contactId: Long) = items(userId, contactId).map { it["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content }

    /** The id of the contact [name] of profile [userId] in the core. */
    private fun contactOf(userId: Long, name: String): Long =
        ChatEngine.contacts(userId).single { it["localDisplayName"]!!.jsonPrimitive.content == name }["contactId"]!!.jsonPrimitive.content.toLong()

    /** The nodes that show [text]. */
    private fun shown(host: ComposeHost, text: String) =
        host.nodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** The last node that shows [text]: the one drawn on top (the open chat over the list, which shows names and last messages too). */
    private fun top(host: ComposeHost, text: String): SemanticsNode {
        assertNotNull(awaitText(host, text))
        return shown(host, text).last()
    }

    /** A finger held on [text]'s bubble for a second, then lifted. */
    private fun longPress(host: ComposeHost, text: String) {
        val at = top(host, text).boundsInWindow.center
        host.scene.sendPointerEvent(PointerEventType.Press, at)
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            AppDriver.frame(host)
            Thread.sleep(16)
        }
        host.scene.sendPointerEvent(PointerEventType.Release, at)
        AppDriver.frame(host)
    }

    @Test
    fun selectedMessagesAreDeletedThroughTheCoreOrForwardedToAnotherChat() {
        val bob = ChatEngine.createActiveUser("Bob")
        val bobLink = ChatEngine.createLink(bob.userId)
        val carol = ChatEngine.createActiveUser("Carol")
        val carolLink = ChatEngine.createLink(carol.userId)
        val alice = ChatEngine.createActiveUser("Alice")
        ChatEngine.connect(alice.userId, bobLink)
        ChatEngine.connect(alice.userId, carolLink)
        AppDriver.onboarded()
        val bobsContact = AppDriver.onlyContactId(bob.userId)
        ChatEngine.sendMessage(bob.userId, "direct", bobsContact, "meet at 5")
        ChatEngine.sendMessage(bob.userId, "direct", bobsContact, "bring maps")
        ChatEngine.setActiveUser(alice.userId)
        val withBob = contactOf(alice.userId, "Bob")
        val host = AppDriver.start().second

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))

        // select "bring maps" and delete it: it goes from the chat and from Alice's chat in the core (Bob keeps his)
        longPress(host, "bring maps")
        click(host, "Select")
        click(host, "Delete")
        // the alert (IdsCallback) asks first; "Delete for me" deletes
        assertNotNull(awaitText(host, "The messages will be deleted. This cannot be undone."))
        click(host, "Delete for me")
        assertTrue(awaitGone(host, "bring maps"))
        assertEquals(listOf("meet at 5"), texts(alice.userId, withBob))
        assertEquals(listOf("meet at 5", "bring maps"), texts(bob.userId, bobsContact))

        // select "meet at 5" and forward it to Carol: her chat opens with the copy, marked as forwarded in the core
        longPress(host, "meet at 5")
        click(host, "Select")
        val carols = shown(host, "Carol").size
        click(host, "Forward")
        assertNotNull(awaitText(host, "Forward to"))
        // the picker lists the chats that the items can go into once they are loaded
        assertNotNull(AppDriver.awaitNode(host) { shown(host, "Carol").size > carols })
        host.click(top(host, "Carol").boundsInWindow.center)
        assertTrue(awaitGone(host, "Forward to"))
        val withCarol = contactOf(alice.userId, "Carol")
        assertEquals(AccountRepository.chatKey(ContactConnectionKind.Direct, withCarol), AppCore.currentChatId.value)
        assertNotNull(awaitText(host, "meet at 5"))
        assertNotNull(awaitText(host, "Forwarded"))
        val sent = items(alice.userId, withCarol).single()
        assertNotNull(sent["meta"]!!.jsonObject["itemForwarded"])
        val carolsContact = AppDriver.onlyContactId(carol.userId)
        val received = items(carol.userId, carolsContact).single()
        assertEquals("meet at 5", received["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content)
        assertNotNull(received["meta"]!!.jsonObject["itemForwarded"])
    }
}
