/*
 * Drives forwarding through the UI. Alice has chats with Bob, Carol and Dan, and Bob has sent her
 * one message. The test selects that message, taps Forward, waits for the forward screen to list
 * its chats, types "car" into the search and taps Carol's row. It then checks the core: Carol
 * received a single item, with the text and meta.itemForwarded, and the UI shows Forwarded. The
 * count of nodes showing Dan marks the forward list: it rises when the screen lists him and drops
 * back when the search hides him.
 */
package app.chat.ui

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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

/**
 * Forwarding from the start: a selected message's Forward opens the forward screen (ForwardScreen),
 * whose search narrows the chats; a click on one sends the copy there, marked as forwarded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ForwardScreenJobTest {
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
    fun aMessageForwardedThroughTheSearchArrivesInTheOtherChatMarkedAsForwarded() {
        // Each of three profiles makes a link, and Alice, created last, connects to all three, so
        // she has three chats.
        val bob = ChatEngine.createActiveUser("Bob")
        val bobLink = ChatEngine.createLink(bob.userId)
        val carol = ChatEngine.createActiveUser("Carol")
        val carolLink = ChatEngine.createLink(carol.userId)
        val dan = ChatEngine.createActiveUser("Dan")
        val danLink = ChatEngine.createLink(dan.userId)
        val alice = ChatEngine.createActiveUser("Alice")
        for (link in listOf(bobLink, carolLink, danLink)) ChatEngine.connect(alice.userId, link)
        AppDriver.onboarded()
        // Sent from Bob's side; Alice is made active after this, so the UI opens on her chat list.
        ChatEngine.sendMessage(bob.userId, "direct", AppDriver.onlyContactId(bob.userId), "meet at 5")
        ChatEngine.setActiveUser(alice.userId)
        val host = AppDriver.start().second

        click(host, "Bob")
        AppDriver.longClick(host, "meet at 5")
        click(host, "Select")
        // The count of Dan nodes before Forward, from the chat list beneath; the forward screen's
        // own row for Dan adds one more.
        val dans = shown(host, "Dan").size
        click(host, "Forward")
        assertNotNull(awaitText(host, "Forward to"))
        assertNotNull(AppDriver.awaitNode(host) { shown(host, "Dan").size > dans })
        // the search narrows the chats to Carol's
        val search = host.nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
        search.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("car"))
        // Dan's count falling back to the earlier number means his row in the forward list is
        // gone, so the search has taken effect.
        assertNotNull(AppDriver.awaitNode(host) { shown(host, "Dan").size == dans })
        // Clicks the centre of the last node showing Carol, which must close the forward screen
        // and send the copy.
        host.click(shown(host, "Carol").last().boundsInWindow.center)
        assertTrue(awaitGone(host, "Forward to"))

        // single() also checks that exactly one item reached Carol.
        val received = ChatEngine.chatItems(carol.userId, "direct", AppDriver.onlyContactId(carol.userId)).single()
        assertEquals("meet at 5", received["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content)
        assertNotNull(received["meta"]!!.jsonObject["itemForwarded"])
        // The forwarded mark shows in the UI as well.
        assertNotNull(awaitText(host, "Forwarded"))
    }
}
