/*
 * Works a group's link from the group's info. Alice's group "Team" is made in the engine; the UI
 * creates a link whose shown text must match the engine's, and the joining role starts at
 * "member". Changing the role to observer is checked in the engine and by Bob joining through the
 * engine. Saving the "All" member review must give the group profile a memberAdmission object, and
 * deleting the link must bring back its create button and leave the engine with none. The local
 * clickTop waits for a text and clicks the centre of the last node that shows it.
 */
package app.sync

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.DialogController
import chatcore.ChatEngine
import chatcore.groupLink
import chatcore.joinGroupByLink
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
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

/** A group's link, opened from its info (GroupLinkComposables): created, shown, the role it gives changed, the member review saved, deleted; who joins by it gets that role. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class GroupLinkJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        Panel.left.closeAll()
        DialogController.main.clear()
        AppDriver.freshInstall()
    }

    /** Clicks the last node that shows [text] (the info's title over the chat's). */
    private fun clickTop(host: ComposeHost, text: String) {
        assertNotNull(awaitText(host, text))
        // Nodes come in tree order, and the last match is taken.
        val node = host.nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        host.click(node.boundsInWindow.center)
    }

    @Test
    fun aGroupsLinkIsCreatedShownGivesItsRoleAndIsDeleted() {
        // The contact's user is kept so Bob can join by the link later.
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val groupId = ChatEngine.newGroup(alice.userId, "Team")["groupId"]!!.jsonPrimitive.long
        val host = AppDriver.start().second
        click(host, "Team")
        assertNotNull(awaitText(host, "Back"))
        clickTop(host, "Team")
        clickTop(host, "Group link")
        click(host, "Create group link")

        val link = AppDriver.awaitNode(host) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("chatcore://group#") } == true }
        assertNotNull(link)
        // The engine answers the link as a pair: the link text first, the joining role second.
        assertEquals(ChatEngine.groupLink(alice.userId, groupId)!!.first, link!!.config[SemanticsProperties.Text].single().text)
        assertNotNull(awaitText(host, "New members join as: member"))

        click(host, "Change role")
        click(host, "observer")
        assertNotNull(awaitText(host, "New members join as: observer"))
        assertEquals("observer", ChatEngine.groupLink(alice.userId, groupId)!!.second)
        // Bob joins through the engine directly with the current link, and his membership must
        // carry the role just set.
        val joined = ChatEngine.joinGroupByLink(bob.userId, ChatEngine.groupLink(alice.userId, groupId)!!.first)
        assertEquals("observer", joined["membership"]!!.let { (it as JsonObject)["memberRole"]!!.jsonPrimitive.content })

        clickTop(host, "All")
        clickTop(host, "Save")
        // The predicate ignores the node and waits until the engine's group profile holds a
        // memberAdmission object, which the save writes.
        assertNotNull(AppDriver.awaitNode(host) { ChatEngine.groupInfo(alice.userId, groupId)["groupProfile"]!!.jsonObject["memberAdmission"] is JsonObject })

        click(host, "Delete link")
        assertNotNull(awaitText(host, "Create group link"))
        assertTrue(awaitGone(host, "Delete link"))
        // Gone from the engine as well as from the screen.
        assertNull(ChatEngine.groupLink(alice.userId, groupId))
    }
}
