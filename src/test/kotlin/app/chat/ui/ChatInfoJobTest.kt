package app.chat.ui

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.DialogController
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
import com.ixvinia.app.SimplexApp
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
import state.AppCore

/**
 * A chat's info from the main layout, opened by the chat's name in its top bar: a contact renamed,
 * its chat cleared and the contact deleted; a group made from the new chat sheet, a contact added
 * to its members, its role changed in the role picker and the member removed; a change above the
 * user's own role refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ChatInfoJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        // What a test leaves open over the chats (an info, an alert) goes with the install.
        Panel.left.closeAll()
        DialogController.main.clear()
        AppDriver.freshInstall()
    }

    private fun texts(userId: Long, contactId: Long) =
        ChatEngine.chatItems(userId, "direct", contactId).map { it["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content }

    @Test
    fun aContactsInfoRenamesClearsAndDeletes() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val bobsContact = AppDriver.onlyContactId(bob.userId)
        val alicesContact = AppDriver.onlyContactId(alice.userId)
        val host = AppDriver.start().second

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        clickTop(host, "Bob")
        assertNotNull(awaitText(host, "Save name"))
        ChatEngine.sendMessage(bob.userId, "direct", bobsContact, "hi alice")

        type(host, "Bobby")
        click(host, "Save name")
        assertNotNull(awaitText(host, "Bobby"))
        assertEquals("Bobby", ChatEngine.contact(alice.userId, alicesContact)["profile"]!!.jsonObject["localAlias"]!!.jsonPrimitive.content)

        assertEquals(listOf("hi alice"), texts(alice.userId, alicesContact))
        click(host, "Clear chat")
        assertNotNull(awaitText(host, "Clear chat?"))
        click(host, "Clear")
        assertTrue(awaitCondition(host) { texts(alice.userId, alicesContact).isEmpty() })
        // Bob keeps his side.
        assertEquals(listOf("hi alice"), texts(bob.userId, bobsContact))

        // The cleared info closes back to the chat, which shows under the new name without the cleared message.
        assertTrue(awaitGone(host, "Save name"))
        assertNotNull(awaitText(host, "Bobby"))
        assertNull(AppDriver.findText(host, "hi alice"))

        clickTop(host, "Bobby")
        click(host, "Delete contact")
        click(host, "Delete")
        assertTrue(awaitGone(host, "Save name"))
        assertNull(AppCore.currentChatId.value)
        assertTrue(awaitGone(host, "Bobby"))
        assertTrue(ChatEngine.contacts(alice.userId).isEmpty())
    }

    @Test
    fun aNewGroupAddsAContactChangesItsRoleAndRemovesIt() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        fun members() = ChatEngine.groups(alice.userId).single()["groupId"]!!.jsonPrimitive.long.let { ChatEngine.groupMembers(alice.userId, it) }
        fun bobsRole() = members().single { it["localDisplayName"]!!.jsonPrimitive.content == "Bob" }["memberRole"]!!.jsonPrimitive.content
        val host = AppDriver.start().second

        // The new chat sheet makes the group, and its chat opens.
        click(host, "New chat")
        click(host, "Create group")
        type(host, "Team")
        click(host, "Create")
        assertEquals("Team", ChatEngine.groups(alice.userId).single()["groupProfile"]!!.jsonObject["displayName"]!!.jsonPrimitive.content)

        // The new group's members are picked at once (the first commit's GroupScreenContent): Bob is invited.
        assertNotNull(awaitText(host, "Skip inviting members"))
        clickTop(host, "Bob")
        click(host, "Invite to group")
        assertNotNull(awaitText(host, "Back"))

        // Its info, by the chat's name: the user, its owner, and Bob, a member.
        clickTop(host, "Team")
        assertNotNull(awaitText(host, "Members"))
        assertNotNull(awaitText(host, "owner"))
        assertNotNull(awaitText(host, "member"))
        assertEquals("member", bobsRole())

        // A long press on Bob's row (the first commit's ModeratorRowContent) opens his menu.
        longClickMember(host, "Bob", "member")
        menuClick(host, "Change role")
        menuClick(host, "admin")
        assertTrue(awaitCondition(host) { bobsRole() == "admin" })
        assertNotNull(awaitText(host, "admin"))

        longClickMember(host, "Bob", "admin")
        menuClick(host, "Remove")
        // Bob's row goes (the chat list under the info still shows his contact), and he can be added again.
        assertTrue(awaitGone(host, "admin"))
        assertNotNull(awaitText(host, "Add members"))
        assertEquals(1, members().size)
        click(host, "Back")
        assertTrue(awaitGone(host, "Members"))
    }

    @Test
    fun aRoleChangeAboveTheUsersOwnRoleIsRefused() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val group = ChatEngine.newGroup(alice.userId, "Team")["groupId"]!!.jsonPrimitive.long
        ChatEngine.addMember(alice.userId, group, AppDriver.onlyContactId(alice.userId), "admin")
        ChatEngine.setActiveUser(bob.userId)
        AppDriver.onboarded()
        fun alicesRole() = ChatEngine.groupMembers(alice.userId, group).first { it["memberStatus"]!!.jsonPrimitive.content == "creator" }["memberRole"]!!.jsonPrimitive.content
        val host = AppDriver.start().second

        // Bob, an admin, may not change the role of Alice, the owner: the core refuses and says why.
        click(host, "Team")
        assertNotNull(awaitText(host, "Back"))
        clickTop(host, "Team")
        assertNotNull(awaitText(host, "owner"))
        longClickMember(host, "Alice", "owner")
        menuClick(host, "Change role")
        menuClick(host, "member")
        assertNotNull(awaitText(host, "Not changed"))
        assertEquals("owner", alicesRole())
    }

    /** Clicks the last node that shows [text]: the one drawn on top (the open chat's bar over the list). */
    private fun clickTop(host: ComposeHost, text: String) {
        assertNotNull(awaitText(host, text))
        val node = host.nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        host.click(node.boundsInWindow.center)
    }

    /** A long press on the member row of [name] that shows [role] too (not the chat list's row of the same name). */
    private fun longClickMember(host: ComposeHost, name: String, role: String) {
        assertNotNull(awaitText(host, name))
        fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
            (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }
        val row = host.nodes().first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnLongClick) != null && texts(it).containsAll(listOf(name, role)) }
        row.config[androidx.compose.ui.semantics.SemanticsActions.OnLongClick].action!!.invoke()
    }

    /** Clicks the last drawn row that shows [text] through its click action: a menu's or a sheet's row (each draws in its own layer). */
    private fun menuClick(host: ComposeHost, text: String) {
        assertNotNull(awaitText(host, text))
        var node: androidx.compose.ui.semantics.SemanticsNode? = host.nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (node != null && node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    /** Renders frames until [check] holds, at most 10 s. */
    private fun awaitCondition(host: ComposeHost, check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            AppDriver.frame(host)
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }
}
