package app.settings.ui2

import app.model.AccountRepository
import app.ui.DialogController
import app.ui.DialogHost
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.findText
import com.ixvinia.app.AppDriver.type
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shell.Panel
import startup.Startup

/**
 * A group made from the new chat sheet through the first commit's SessionLoader: a group that the
 * core refuses saves nothing and opens no dialog (its message shows); a group that it makes opens
 * its chat, its members are read, and the members' picker opens over it as a modal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class NewGroupSessionJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        Panel.left.closeAll()
        DialogHost.shared.closeAll()
        DialogController.main.clear()
        AppDriver.freshInstall()
    }

    @Test
    fun aRefusedGroupOpensNothingAndAMadeOneOpensItsMembersPicker() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val host = AppDriver.start().second
        click(host, "New chat")
        click(host, "Create group")
        type(host, "Team")

        // The core refuses while its chat is stopped: the screen stays with the core's message, no dialog opens.
        ChatEngine.stop()
        click(host, "Create")
        assertNotNull(awaitText(host, "chat not started"))
        assertNull(findText(host, "Skip inviting members"))
        assertTrue(DialogHost.shared.items.isEmpty())

        // Once it runs again the group is made: its members are read and the picker opens over its chat.
        ChatEngine.start()
        click(host, "Create")
        assertNotNull(awaitText(host, "Skip inviting members"))
        val group = ChatEngine.groups(alice.userId).single()
        assertEquals("Team", group["groupProfile"]!!.jsonObject["displayName"]!!.jsonPrimitive.content)
        assertEquals(listOf("owner"), AccountRepository.groupMembers.value.map { it.memberRole.name.lowercase() })
        click(host, "Skip inviting members")
        assertTrue(awaitGone(host, "Skip inviting members"))
        assertNotNull(awaitText(host, "Team"))
    }
}
