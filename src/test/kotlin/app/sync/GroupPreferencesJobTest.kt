/*
 * Drives the app through a Robolectric window to check a group's preference editing from start to
 * finish. The owner opens the group, turns message reactions off and saves, and the test polls the
 * core's stored group profile until the value arrives. The same test then changes another
 * preference, leaves without saving, and checks that the core kept its earlier value. Each test
 * starts from a fresh install and a started app. Teardown closes panels, dialog hosts and dialog
 * contents before wiping the install again, so no window or stored state carries into the next
 * test.
 */
package app.sync

import app.ui.DialogController
import app.ui.DialogHost
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.clickTop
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

/** A group's preferences from its info, through the first commit's memberSheet: a feature turned off and saved in the core. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class GroupPreferencesJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        Panel.left.closeAll()
        DialogHost.instance.closeAll()
        DialogController.main.clear()
        AppDriver.freshInstall()
    }

    @Test
    fun anOwnerTurnsReactionsOffAndSavesIt() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        ChatEngine.newGroup(alice.userId, "Team")
        // Reads the core's stored reactions setting on each call. It gives null when the profile
        // has no preferences object or no reactions entry, and single() fails unless the user has
        // exactly one group.
        fun reactions() = ChatEngine.groups(alice.userId).single()["groupProfile"]!!.jsonObject["groupPreferences"]
            ?.let { (it as? kotlinx.serialization.json.JsonObject)?.get("reactions")?.jsonObject?.get("enable")?.jsonPrimitive?.content }
        val host = AppDriver.start().second
        click(host, "Team")
        assertNotNull(awaitText(host, "Back"))
        // The group's name now also heads the open chat, so clickTop is used to hit the copy drawn
        // on top.
        clickTop(host, "Team")
        click(host, "Group preferences")
        assertNotNull(awaitText(host, "Members can add message reactions."))

        clickTop(host, "Message reactions")
        assertNotNull(awaitText(host, "Message reactions are prohibited."))
        click(host, "Save and notify members")
        // Saving runs asynchronously, so the loop renders frames and polls the core for up to ten
        // seconds; if the value never turns off, the assertion below reports what it was.
        val end = System.currentTimeMillis() + 10_000
        while (reactions() != "off" && System.currentTimeMillis() < end) { AppDriver.frame(host); Thread.sleep(10) }
        assertEquals("off", reactions())
        assertNotNull(awaitText(host, "Message reactions are prohibited."))

        // A change left unsaved is asked about on the way out (the first commit's ConfirmChangeAction) and discarded.
        clickTop(host, "Voice messages")
        clickTop(host, "Back")
        click(host, "Discard")
        assertTrue(AppDriver.awaitGone(host, "Voice messages"))
        val voice = ChatEngine.groups(alice.userId).single()["groupProfile"]!!.jsonObject["groupPreferences"]!!.jsonObject["voice"]
        // Passes when the voice preference is absent, JSON null, or any allow value other than
        // "no", so an untouched default counts as discarded.
        assertTrue(voice == null || voice is kotlinx.serialization.json.JsonNull || voice.jsonObject["allow"]!!.jsonPrimitive.content != "no")
    }
}
