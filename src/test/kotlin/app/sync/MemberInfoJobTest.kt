/*
 * Drives a member's info sheet on a fresh install. Each test onboards Alice with a contact Bob,
 * creates a group in the core and adds a member, then opens the group and the member and checks
 * both the screen and the core's records. Two private helpers find nodes by their shown text.
 * clickTop clicks the last match at its bounds. tap climbs from the last match to the nearest
 * ancestor with a click action and invokes it, so it works wherever the sheet's scroll has put the
 * row. Role changes, code verification, address switching and a forbidden role change are each
 * checked against the core.
 */
package app.sync

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import app.ui.DialogController
import app.ui.DialogHost
import chatcore.ChatEngine
import chatcore.memberCode
import chatcore.memberInfo
import com.ixvinia.app.AppDriver.type
import kotlinx.serialization.json.jsonObject
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * A member's info, opened by a click on the member in the group's info: its role, its security
 * code, its role changed; the code verified, a code that doesn't match refused; the receiving
 * address of the connection with it switched and the switch aborted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class MemberInfoJobTest {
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

    /** Clicks the last node that shows [text]: the one drawn on top. */
    private fun clickTop(host: ComposeHost, text: String) {
        assertNotNull(awaitText(host, text))
        // The last node in host.nodes() order is taken as the one on top; last throws if none
        // shows the text, though awaitText has already waited for one.
        val node = host.nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        host.click(node.boundsInWindow.center)
    }

    /** Taps the row around the last node that shows [text] through its click action, wherever the info's scroll has it. */
    private fun tap(host: ComposeHost, text: String) {
        assertNotNull(awaitText(host, text))
        var node: androidx.compose.ui.semantics.SemanticsNode? = host.nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        // Text nodes often have no click action of their own, so the loop climbs through parents
        // until it finds one. node!! then fails if no ancestor is clickable.
        while (node != null && node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aMembersInfoShowsItsRoleAndCodeAndChangesItsRole() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val group = ChatEngine.newGroup(alice.userId, "Team")["groupId"]!!.jsonPrimitive.long
        // Bob is added with role "member", the value the sheet must show before the change.
        val bobId = ChatEngine.addMember(alice.userId, group, AppDriver.onlyContactId(alice.userId), "member")["groupMemberId"]!!.jsonPrimitive.long
        // Reads Bob's role from the core's member list on each call; single fails unless exactly
        // one member has Bob's id.
        fun bobsRole() = ChatEngine.groupMembers(alice.userId, group).single { it["groupMemberId"]!!.jsonPrimitive.long == bobId }["memberRole"]!!.jsonPrimitive.content
        val host = AppDriver.start().second
        click(host, "Team")
        assertNotNull(awaitText(host, "Back"))
        clickTop(host, "Team")
        clickTop(host, "Bob")

        // the code's label reads on one line, apart from the code
        val label = awaitText(host, "Security code")!!
        // Collects the label's text layout through its GetTextLayoutResult action; single expects
        // exactly one layout.
        val labelLayout = ArrayList<TextLayoutResult>().also { label.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single()
        assertEquals(1, labelLayout.lineCount)
        // The code is fetched from the core for the same member, so the shown code can be found by
        // its value and its bounds compared with the label's.
        assertFalse(label.boundsInWindow.overlaps(awaitText(host, ChatEngine.memberCode(alice.userId, group, bobId).second)!!.boundsInWindow))
        assertNotNull(awaitText(host, "Role"))
        assertNotNull(awaitText(host, "member"))

        tap(host, "Change role")
        clickTop(host, "admin")
        // Once admin is applied, no node shows "member" any more, which signals that the change
        // has landed before the core is read.
        assertTrue(awaitGone(host, "member"))
        assertEquals("admin", bobsRole())

        click(host, "Close")
        assertTrue(awaitGone(host, "Security code"))
    }

    @Test
    fun aMembersCodeIsVerifiedOnlyWhenItMatches() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val group = ChatEngine.newGroup(alice.userId, "Team")["groupId"]!!.jsonPrimitive.long
        val bobId = ChatEngine.addMember(alice.userId, group, AppDriver.onlyContactId(alice.userId), "member")["groupMemberId"]!!.jsonPrimitive.long
        // On the member's active connection, connectionCode stays null until a code is verified,
        // and afterwards it holds the verified securityCode.
        fun verified() = ChatEngine.groupMembers(alice.userId, group).single { it["groupMemberId"]!!.jsonPrimitive.long == bobId }["activeConn"]!!.jsonObject["connectionCode"]
        val code = ChatEngine.memberCode(alice.userId, group, bobId).second
        val host = AppDriver.start().second
        click(host, "Team")
        assertNotNull(awaitText(host, "Back"))
        clickTop(host, "Team")
        clickTop(host, "Bob")

        click(host, "Verify code")
        // A wrong code is entered first, so the refusal path is checked before the matching one.
        type(host, "00000 00000")
        click(host, "Verify")
        assertNotNull(awaitText(host, "Incorrect security code!"))
        assertNull(verified())
        click(host, "Confirm")
        assertTrue(awaitGone(host, "Incorrect security code!"))

        clickTop(host, "Verify code")
        type(host, code)
        click(host, "Verify")
        assertNotNull(awaitText(host, "Security code verified"))
        assertEquals(code, verified()!!.jsonObject["securityCode"]!!.jsonPrimitive.content)
    }

    @Test
    fun theAddressOfAMembersConnectionIsSwitchedAndTheSwitchAborted() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val group = ChatEngine.newGroup(alice.userId, "Team")["groupId"]!!.jsonPrimitive.long
        val bobId = ChatEngine.addMember(alice.userId, group, AppDriver.onlyContactId(alice.userId), "member")["groupMemberId"]!!.jsonPrimitive.long
        // Stringifies the core's receiving queue info and searches it for switch_started, which
        // marks a switch in progress.
        fun switching() = ChatEngine.memberInfo(alice.userId, group, bobId).second!!["rcvQueuesInfo"].toString().contains("switch_started")
        val host = AppDriver.start().second
        click(host, "Team")
        assertNotNull(awaitText(host, "Back"))
        clickTop(host, "Team")
        clickTop(host, "Bob")

        // Both address actions ask for confirmation before the core is called.
        tap(host, "Switch receiving address")
        click(host, "Confirm")
        assertNotNull(awaitText(host, "Changing address…"))
        assertTrue(switching())

        tap(host, "Abort changing address")
        click(host, "Confirm")
        // The switch label showing again means the abort has finished, so the core is read only
        // after that.
        assertNotNull(awaitText(host, "Switch receiving address"))
        assertTrue(!switching())
    }

    @Test
    fun aRoleChangeThatTheRulesForbidIsNotOfferedAndIsRefused() {
        // The group is created under the returned bob user, and its only contact is added as
        // admin. In the active user's view, that user is therefore an admin and the creator is the
        // owner.
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val group = ChatEngine.newGroup(bob.userId, "Team")["groupId"]!!.jsonPrimitive.long
        ChatEngine.addMember(bob.userId, group, AppDriver.onlyContactId(bob.userId), "admin")
        // From Alice's side, the only member whose role isn't admin is the owner, so this reads
        // the owner's role.
        fun bobsRole() = ChatEngine.groupMembers(alice.userId, group).single { it["memberRole"]!!.jsonPrimitive.content != "admin" }["memberRole"]!!.jsonPrimitive.content
        val host = AppDriver.start().second
        click(host, "Team")
        assertNotNull(awaitText(host, "Back"))
        clickTop(host, "Team")
        clickTop(host, "Bob")

        // Alice, an admin, sees the owner's role but no picker and no removal.
        assertNotNull(awaitText(host, "owner"))
        assertNotNull(awaitText(host, "Role"))
        assertNull(AppDriver.findText(host, "Change role"))
        assertNull(AppDriver.findText(host, "Remove member"))

        // Asked anyway, the change is refused and the core keeps the role.
        val info = (app.model.AccountRepository.chats.value.single { it.chatInfo is app.model.GroupChat }.chatInfo as app.model.GroupChat).groupInfo
        val owner = app.model.AccountRepository.groupMembers.value.single { it.memberRole == app.model.MemberRole2.Owner }
        // changeRoleTo is called directly with a null first argument, bypassing the hidden picker,
        // so the refusal path runs.
        changeRoleTo(null, info, owner, app.model.MemberRole2.Member)
        assertNotNull(awaitText(host, "Not changed"))
        assertEquals("owner", bobsRole())
    }
}
