package app.chat.ui

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.AppDriver.longClick
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import startup.Startup

/**
 * Links in messages: a link in a received message opens with the view intent, and the bubble's
 * Copy puts the message's text on the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class LinkJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aLinkInAReceivedMessageOpensAndItsTextCopies() {
        val text = "see https://example.org/page"
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        ChatEngine.sendMessage(bob.userId, "direct", AppDriver.onlyContactId(bob.userId), text)
        ChatEngine.setActiveUser(alice.userId)
        val host = AppDriver.start().second
        val app = SimplexApp.instance

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        // what started before (the permission request at start) is not the link's
        while (shadowOf(app).nextStartedActivity != null) Unit
        // the chat list's preview shows the text too: the bubble's is the lowest; its link is a node of its own
        val bubbleText = host.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .maxBy { it.boundsInWindow.top }
        val link = bubbleText.children.single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        host.click(link.boundsInWindow.center)
        frame(host)
        val started = shadowOf(app).nextStartedActivity
        assertNotNull(started)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.org/page"), started.data)

        longClick(host, text)
        click(host, "Copy")
        frame(host)
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
