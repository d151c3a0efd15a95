package app.chat.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import shell.Panel
import startup.Startup

/** A contact's preferences from the start: the chat's name opens its info, a feature turned on is saved to the core. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ContactPreferencesJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        Panel.left.closeAll()
        AppDriver.freshInstall()
    }

    @Test
    fun aFeatureTurnedOnInTheContactsInfoIsSavedToTheCore() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val bob = AppDriver.onlyContactId(alice.userId)
        val host = AppDriver.start().second

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        host.click(host.nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Bob" } == true }.boundsInWindow.center)
        assertNotNull(awaitText(host, "Message reactions"))
        // the info is longer than the window: scrolled down, as a user does, to the preferences and the save under them
        val info = generateSequence(AppDriver.findText(host, "Message reactions")) { it.parent }.first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        val scroll = { info.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1000f) }
        scroll()
        // the reactions' row, once in the window: its "no" turns to "yes", and the save sends the preferences to the core
        val shown = { text: String -> AppDriver.awaitNode(host) { it.boundsInWindow.height > 0f && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true } }
        val row = shown("Message reactions")!!
        val no = host.nodes().filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "no" } == true }
            .minBy { Math.abs(it.boundsInWindow.center.y - row.boundsInWindow.center.y) }
        host.click(no.boundsInWindow.center)
        assertNotNull(awaitText(host, "Save preferences"))
        scroll()
        host.click(shown("Save preferences")!!.boundsInWindow.center)
        assertTrue(awaitGone(host, "Save preferences"))
        val prefs = ChatEngine.contact(alice.userId, bob)["userPreferences"]!!.jsonObject
        assertEquals("yes", prefs["reactions"]!!.jsonObject["allow"]!!.jsonPrimitive.content)
    }
}
