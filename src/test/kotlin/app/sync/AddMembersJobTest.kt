/*
 * Invites a contact to a group from the group's info. Alice, who has contact Bob, gets a group
 * "Team" made directly in the engine, and the UI then opens the group, its info and Add members.
 * Bob is picked and then cleared, with the selection count checked each time. Next "Add as admins"
 * is chosen, Bob is picked again and invited. The engine's member list must show Bob as admin, and
 * the screen must show "admin". Teardown closes the panel and dialogs before the next fresh
 * install.
 */
package app.sync

import app.ui.DialogController
import app.ui.DialogHost
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.clickTop
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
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

/** Adding contacts to a group from its info through the first commit's GroupScreenContent: picked, cleared, invited as admins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class AddMembersJobTest {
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
    fun aContactIsInvitedToAGroupAsAnAdmin() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        // The engine answers the group as JSON; its id is read as a long.
        val group = ChatEngine.newGroup(alice.userId, "Team")["groupId"]!!.jsonPrimitive.long
        // Reads the members from the engine on each call, so the check after the invite sees the
        // new state.
        fun members() = ChatEngine.groupMembers(alice.userId, group)
        val host = AppDriver.start().second
        click(host, "Team")
        // "Back" shows that the group's chat is open before its info is reached.
        assertNotNull(awaitText(host, "Back"))
        clickTop(host, "Team")
        click(host, "Add members")
        assertNotNull(awaitText(host, "Invite members"))
        assertNotNull(awaitText(host, "No contacts selected"))

        clickTop(host, "Bob")
        // The count text follows each pick, as in "1 contacts selected".
        assertNotNull(awaitText(host, "1 contacts selected"))
        click(host, "Clear")
        assertNotNull(awaitText(host, "No contacts selected"))

        // The role is chosen before Bob is picked again, and the invite uses it.
        click(host, "Add as admins")
        clickTop(host, "Bob")
        click(host, "Invite to group")
        // A finished invite closes the screen.
        assertTrue(awaitGone(host, "Invite members"))
        assertEquals("admin", members().single { it["localDisplayName"]!!.jsonPrimitive.content == "Bob" }["memberRole"]!!.jsonPrimitive.content)
        assertNotNull(awaitText(host, "admin"))
    }
}
