/*
 * Drives the whole app under Robolectric on a fixed phone-sized screen to check that a group
 * owner's moderation removes a member's message from both users' copies in the core. Each test
 * starts from a fresh install with Startup run, and the same wipe runs afterwards so that no
 * account or chat carries into the next test. Users, the group and its messages are built directly
 * through ChatEngine. The UI then performs the long press, Select, Moderate and confirm steps, and
 * texts reads each user's group items back from the core for the final checks.
 */
package app.chat.ui

import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.jsonObject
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
import startup.Startup

/**
 * A group's owner moderates in the open group chat: a member's message, selected, goes through
 * AsyncAction's alert (Moderate) from every member's chat in the core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ModerateJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    /**
     * Maps each group item to its meta.itemText, so the list keeps the core's item order.
     */
    private fun texts(userId: Long, groupId: Long) =
        ChatEngine.chatItems(userId, "group", groupId).map { it["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content }

    @Test
    fun anOwnerDeletesAMembersMessageForEveryone() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val group = ChatEngine.newGroup(alice.userId, "Team")["groupId"]!!.jsonPrimitive.long
        // The owner's only contact is the other user, who joins with the plain member role, so the
        // owner has standing to moderate that user's messages.
        ChatEngine.addMember(alice.userId, group, AppDriver.onlyContactId(alice.userId), "member")
        ChatEngine.sendMessage(bob.userId, "group", group, "hello team")
        ChatEngine.sendMessage(bob.userId, "group", group, "buy cheap pills")
        val host = AppDriver.start().second

        click(host, "Team")
        AppDriver.longPress(host, "buy cheap pills")
        click(host, "Select")
        click(host, "Moderate")
        // AsyncAction's alert asks first (the group lets no full delete: the "for me" wording)
        assertNotNull(awaitText(host, "Delete message?"))
        click(host, "Delete action")
        // The core is checked only after the bubble has left the screen, so the deletion has
        // reached both users' copies.
        assertTrue(awaitGone(host, "buy cheap pills"))
        assertEquals(listOf("hello team"), texts(alice.userId, group))
        assertEquals(listOf("hello team"), texts(bob.userId, group))
    }
}
