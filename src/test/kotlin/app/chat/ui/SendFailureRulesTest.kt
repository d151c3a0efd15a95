/*
 * Bob sends Alice a message, and Alice opens his chat. A long press on the bubble is done by hand
 * with pointer events, and then Reply is chosen. The quoted item is then deleted in the core only,
 * so the composer still holds a quote the core no longer has. The send then fails, and the test
 * checks the error shown, the composer text and Bob's chat.
 */
package app.chat.ui

import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chatcore.ChatEngine
import chatcore.deleteItems
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/**
 * A send that the core refuses (ListStateUtils.sendMessage): the chat shows the core's message,
 * nothing is sent, and the text goes back into the composer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class SendFailureRulesTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aRefusedReplyShowsTheCoresMessageAndItsTextGoesBackIntoTheComposer() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val bobsContact = AppDriver.onlyContactId(bob.userId)
        ChatEngine.sendMessage(bob.userId, "direct", bobsContact, "hi alice")
        // Bob's send needs bob active, so alice is made active again before the app starts.
        ChatEngine.setActiveUser(alice.userId)
        val withBob = AppDriver.onlyContactId(alice.userId)
        val host = AppDriver.start().second

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        assertNotNull(awaitText(host, "hi alice"))
        // a long press on the bubble, then its Reply
        val at = host.nodes().last { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "hi alice" } == true }.boundsInWindow.center
        host.scene.sendPointerEvent(PointerEventType.Press, at)
        // The press is held about one second, pumping a frame every 16 ms, so the long-press
        // timeout passes while the pointer is still down.
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            AppDriver.frame(host)
            Thread.sleep(16)
        }
        host.scene.sendPointerEvent(PointerEventType.Release, at)
        AppDriver.frame(host)
        click(host, "Reply")
        assertNotNull(awaitText(host, "> hi alice"))

        // the quoted message goes from the core before the reply is sent: the core refuses it
        val quoted = ChatEngine.chatItems(alice.userId, "direct", withBob).single()["meta"]!!.jsonObject["itemId"]!!.jsonPrimitive.content.toLong()
        // Only the core loses the item; the on-screen quote still points at it.
        ChatEngine.deleteItems(alice.userId, "direct", withBob, listOf(quoted))
        type(host, "hello bob")
        click(host, "Send")

        // The core's error names the missing item's id, so the expected text is built from it.
        assertNotNull(awaitText(host, "no item $quoted in the chat"))
        // The composer's editable text holds the typed reply again after the failure.
        assertNotNull(AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "hello bob" })
        // Bob's chat still has only his own message, so nothing reached him.
        assertEquals(listOf("hi alice"), ChatEngine.chatItems(bob.userId, "direct", bobsContact).map { it["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content })
    }
}
