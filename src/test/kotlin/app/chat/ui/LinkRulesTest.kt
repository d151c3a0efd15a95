/*
 * Checks that text with malformed links stays plain in a received bubble. Bob sends Alice the
 * text, and Alice opens the chat. The test finds the bubble's text node, taken as the lowest one
 * because the chat list's preview shows the same text. The bubble must have no clickable child,
 * and a click on its centre must start no activity.
 */
package app.chat.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import startup.Startup

/** A malformed link in a received message stays plain text: nothing to click, no view intent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class LinkRulesTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aMalformedLinkIsPlainText() {
        // Neither "http//", which has no colon, nor "https:/", which has one slash, has the "://"
        // after a scheme, and the test expects no link from either.
        val text = "broken http//example.org and https:/x"
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        ChatEngine.sendMessage(bob.userId, "direct", AppDriver.onlyContactId(bob.userId), text)
        ChatEngine.setActiveUser(alice.userId)
        val host = AppDriver.start().second
        val app = SimplexApp.instance

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        // Drains the activities started earlier, so the final null check sees only what the click
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val bubbleText = host.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .maxBy { it.boundsInWindow.top }
        // A link would be a child node with its own click action; none may exist here.
        assertTrue(bubbleText.children.none { it.config.getOrNull(SemanticsActions.OnClick) != null })
        host.click(bubbleText.boundsInWindow.center)
        frame(host)
        // Null means the click on the bubble started nothing, so no view intent was sent.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
