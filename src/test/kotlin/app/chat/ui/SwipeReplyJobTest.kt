/*
 * Bob sends a message, and Alice opens his chat. A drag to the left is built from raw pointer
 * events, with a frame after each move. The test waits for the composer's quote, sends "yes" and
 * polls the core until the reply is stored. It then reads the quotedItem of the last item.
 */
package app.chat.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.frame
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

/** Replying by swipe: a received message's bubble swiped to the start is quoted by the composer, and the send replies to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class SwipeReplyJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aSwipeToTheStartRepliesToTheMessage() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        ChatEngine.sendMessage(bob.userId, "direct", AppDriver.onlyContactId(bob.userId), "lunch at noon?")
        // Bob's send needs bob active, so alice is made active again before the app starts.
        ChatEngine.setActiveUser(alice.userId)
        val host = AppDriver.start().second

        click(host, "Bob")
        assertNotNull(awaitText(host, "lunch at noon?"))
        // last() picks the bubble drawn on top, not the chat list's preview of the same text.
        val bubble = host.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "lunch at noon?" } == true }.last()
        val start = bubble.boundsInWindow.center
        host.scene.sendPointerEvent(PointerEventType.Press, start)
        // Twelve moves of 25 px take the pointer 300 px toward the start, with a frame and a short
        // sleep each, so the gesture sees gradual movement.
        for (step in 1..12) {
            host.scene.sendPointerEvent(PointerEventType.Move, start - Offset(step * 25f, 0f))
            frame(host)
            Thread.sleep(16)
        }
        // Release happens at the last move's point, 300 px from the start, so the drag ends there.
        host.scene.sendPointerEvent(PointerEventType.Release, start - Offset(300f, 0f))
        frame(host)
        assertNotNull(awaitText(host, "> lunch at noon?"))
        type(host, "yes")
        click(host, "Send")
        // awaitNode is used only as a polling wait on the core: two items means the received
        // message plus the reply.
        AppDriver.awaitNode(host) { ChatEngine.chatItems(alice.userId, "direct", AppDriver.onlyContactId(alice.userId)).size == 2 }
        val sent = ChatEngine.chatItems(alice.userId, "direct", AppDriver.onlyContactId(alice.userId)).last()
        // The reply's quotedItem carries the swiped message's text.
        assertEquals("lunch at noon?", sent["quotedItem"]!!.jsonObject["content"]!!.jsonObject["text"]!!.jsonPrimitive.content)
    }
}
