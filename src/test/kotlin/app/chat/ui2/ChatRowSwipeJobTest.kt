package app.chat.ui2

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import chatcore.ChatEngine
import chatcore.chatMarks
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.SimplexApp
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
 * A chat list row (ChatListNavLinkContent's row) swiped past a third of its width runs a row action
 * and comes back: towards the start it becomes a favourite, towards the end it is marked unread; the
 * row shows each and the core keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ChatRowSwipeJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aRowSwipedToTheStartBecomesAFavouriteAndToTheEndUnread() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val bobsContact = AppDriver.onlyContactId(alice.userId)
        val host = AppDriver.start().second

        swipe(host, "Bob", -40f)
        assertNotNull(awaitText(host, "★ Bob"))
        assertTrue(ChatEngine.chatMarks(alice.userId, "direct", bobsContact).favorite)
        assertTrue(awaitGone(host, "Unfavorite"))

        swipe(host, "★ Bob", 40f)
        assertNotNull(awaitText(host, " ●"))
        assertTrue(ChatEngine.chatMarks(alice.userId, "direct", bobsContact).unread)
        assertEquals(null, AppCore.currentChatId.value)
    }

    /** A finger's drag across the row of [text], [step] pixels a frame for twelve frames. */
    private fun swipe(host: ComposeHost, text: String, step: Float) {
        val start = awaitText(host, text)!!.boundsInWindow.center
        host.scene.sendPointerEvent(PointerEventType.Press, start)
        for (i in 1..12) {
            host.scene.sendPointerEvent(PointerEventType.Move, start + Offset(i * step, 0f))
            frame(host)
            Thread.sleep(16)
        }
        host.scene.sendPointerEvent(PointerEventType.Release, start + Offset(12 * step, 0f))
    }
}
