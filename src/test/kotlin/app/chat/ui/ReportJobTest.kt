package app.chat.ui

import chatcore.ChatEngine
import chatcore.updateGroupProfile
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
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
import startup.Startup

/**
 * A member reports a message in a group: a bubble's Report asks for the reason, the composer holds
 * the reported item (ComposeContextItem.ReportedItem), and the send reports it through the core to
 * the group's owner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ReportJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    /** A group [name] of Bob's with Alice as a member, where Bob said [said]. Answers its id. */
    private fun bobsGroup(bob: Long, name: String, said: String): Long {
        val group = ChatEngine.newGroup(bob, name)["groupId"]!!.jsonPrimitive.long
        ChatEngine.addMember(bob, group, AppDriver.onlyContactId(bob), "member")
        ChatEngine.sendMessage(bob, "group", group, said)
        return group
    }

    private fun lastItem(userId: Long, group: Long) = ChatEngine.chatItems(userId, "group", group).last()

    @Test
    fun aMembersReportReachesTheOwnerWithItsReason() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob").userId
        val group = bobsGroup(bob, "Team", "buy cheap pills")
        val host = AppDriver.start().second

        click(host, "Team")
        AppDriver.longPress(host, "buy cheap pills")
        click(host, "Report")
        click(host, "Spam")
        assertNotNull(awaitText(host, "Report: Spam > buy cheap pills"))
        type(host, "please remove")
        click(host, "Send")
        assertTrue(awaitGone(host, "Report: Spam > buy cheap pills"))
        // the reporter's chat shows the report with its reason
        assertNotNull(awaitText(host, "Report: Spam"))

        // the owner's chat holds the report, quoting the message
        val report = lastItem(bob, group)
        val content = report["content"]!!.jsonObject["msgContent"]!!.jsonObject
        assertEquals("report", content["type"]!!.jsonPrimitive.content)
        assertEquals("spam", content["reason"]!!.jsonPrimitive.content)
        assertEquals("please remove", content["text"]!!.jsonPrimitive.content)
        assertEquals("buy cheap pills", report["quotedItem"]!!.jsonObject["content"]!!.jsonObject["text"]!!.jsonPrimitive.content)
    }

    @Test
    fun reportsNeedAMembersMessageAndTheGroupsConsent() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob").userId
        val alice = ChatEngine.activeUser()!!.userId
        val quiet = bobsGroup(bob, "Quiet", "no reports here")
        val off = buildJsonObject { putJsonObject("reports") { put("enable", "off") } }
        ChatEngine.updateGroupProfile(bob, quiet, "Quiet", "", null, null, null, off)
        val group = bobsGroup(bob, "Team", "spam here")
        ChatEngine.sendMessage(alice, "group", group, "my own words")
        val host = AppDriver.start().second

        // a group whose preferences turn reports off offers no Report
        click(host, "Quiet")
        AppDriver.longPress(host, "no reports here")
        assertNotNull(awaitText(host, "Reply"))
        assertNull(AppDriver.findText(host, "Report"))
        click(host, "Copy")
        assertTrue(awaitGone(host, "Copy"))
        click(host, "Back")

        // nor does the user's own message
        click(host, "Team")
        AppDriver.longPress(host, "my own words")
        assertNotNull(awaitText(host, "Reply"))
        assertNull(AppDriver.findText(host, "Report"))
    }
}
