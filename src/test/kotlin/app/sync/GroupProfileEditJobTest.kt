/*
 * Drives the group profile form from start to finish. The owner opens the group's info and then
 * the edit form, backs out once and reopens it. The prefilled name and description are replaced
 * through their text fields' semantics actions, the form is saved, and the test polls the core's
 * stored profile. Setup and teardown match the other job tests: a fresh install and start before
 * each test, and every panel, dialog host and dialog list closed and the install wiped after.
 */
package app.sync

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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

/** A group's profile from its info (the first commit's ReportFormSubmitter): a new name and description saved in the core. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class GroupProfileEditJobTest {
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
    fun anOwnerRenamesTheGroupAndChangesItsDescription() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        // The group is created with the description "Old words", so the form has a prefilled value
        // to replace.
        ChatEngine.newGroup(alice.userId, "Team", "", "Old words")
        fun profile() = ChatEngine.groups(alice.userId).single()["groupProfile"]!!.jsonObject
        // The activity is kept for its back press; host is the Compose root that the helpers
        // search and click.
        val (activity, host) = AppDriver.start()
        click(host, "Team")
        assertNotNull(awaitText(host, "Back"))
        clickTop(host, "Team")
        click(host, "Edit group profile")
        assertNotNull(awaitText(host, "Short description"))
        // Back closes the form, and the group's info beneath it shows again.
        activity.onBackPressed()
        assertTrue(AppDriver.awaitGone(host, "Short description"))
        click(host, "Edit group profile")
        assertNotNull(awaitText(host, "Short description"))

        // The fields are prefilled from the profile: the one that holds a value takes the new one.
        fun replace(old: String, new: String) {
            // Finds a node that both has a SetText action and currently holds the old text, then
            // sets the new text through that action instead of typing. If no such field appears,
            // it fails with the old text named in the message.
            val field = AppDriver.awaitNode(host) { node ->
                node.config.getOrNull(SemanticsActions.SetText) != null &&
                    node.config.getOrNull(SemanticsProperties.EditableText)?.text == old
            } ?: error("no field holding \"$old\"")
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(new))
        }
        replace("Team", "Crew")
        replace("Old words", "New words")
        // A frame is rendered so both set texts are applied before Save is clicked.
        AppDriver.frame(host)
        click(host, "Save")

        val end = System.currentTimeMillis() + 10_000
        // Polls the core's display name for up to ten seconds because the save is asynchronous;
        // the description is checked only after the name has arrived.
        while (profile()["displayName"]!!.jsonPrimitive.content != "Crew" && System.currentTimeMillis() < end) { AppDriver.frame(host); Thread.sleep(10) }
        assertEquals("Crew", profile()["displayName"]!!.jsonPrimitive.content)
        assertEquals("New words", profile()["description"]!!.jsonPrimitive.content)
        // The form closed and the info, read again, shows the new name and description.
        assertTrue(AppDriver.awaitGone(host, "Short description"))
        assertNotNull(awaitText(host, "Edit group profile"))
        assertNotNull(awaitText(host, "Crew"))
        assertNotNull(awaitText(host, "New words"))
    }
}
