package app.chat.ui

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/**
 * A long chat, open at its newest message: a message that arrives then scrolls into view
 * (FirstItemCollector), though the list keeps its place by the items' keys.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class NewestMessageJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    /** Renders frames until [count] nodes show [text] (the chat list's row shows the last message too), at most 10 s. */
    private fun awaitShown(host: ComposeHost, text: String, count: Int): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            AppDriver.frame(host)
            if (host.nodes().count { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } >= count) return true
            Thread.sleep(16)
        }
        return false
    }

    @Test
    fun aMessageThatArrivesAtTheNewestOfALongChatShows() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val bobsContact = AppDriver.onlyContactId(bob.userId)
        for (n in 1..30) ChatEngine.sendMessage(bob.userId, "direct", bobsContact, "message $n")
        ChatEngine.setActiveUser(alice.userId)
        val host = AppDriver.start().second

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        assertTrue(awaitShown(host, "message 30", 2))

        ChatEngine.sendMessage(bob.userId, "direct", bobsContact, "the newest")
        assertTrue(awaitShown(host, "the newest", 2))
    }
}
