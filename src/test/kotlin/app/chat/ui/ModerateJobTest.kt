package app.chat.ui

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.input.pointer.PointerEventType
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

    private fun texts(userId: Long, groupId: Long) =
        ChatEngine.chatItems(userId, "group", groupId).map { it["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content }

    /** A finger held on the last node that shows [text] for a second, then lifted. */
    private fun longPress(host: ComposeHost, text: String) {
        assertNotNull(awaitText(host, text))
        val at = host.nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.boundsInWindow.center
        host.scene.sendPointerEvent(PointerEventType.Press, at)
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            AppDriver.frame(host)
            Thread.sleep(16)
        }
        host.scene.sendPointerEvent(PointerEventType.Release, at)
        AppDriver.frame(host)
    }

    @Test
    fun anOwnerDeletesAMembersMessageForEveryone() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val group = ChatEngine.newGroup(alice.userId, "Team")["groupId"]!!.jsonPrimitive.long
        ChatEngine.addMember(alice.userId, group, AppDriver.onlyContactId(alice.userId), "member")
        ChatEngine.sendMessage(bob.userId, "group", group, "hello team")
        ChatEngine.sendMessage(bob.userId, "group", group, "buy cheap pills")
        val host = AppDriver.start().second

        click(host, "Team")
        longPress(host, "buy cheap pills")
        click(host, "Select")
        click(host, "Moderate")
        // AsyncAction's alert asks first (the group lets no full delete: the "for me" wording)
        assertNotNull(awaitText(host, "Delete message?"))
        click(host, "Delete action")
        assertTrue(awaitGone(host, "buy cheap pills"))
        assertEquals(listOf("hello team"), texts(alice.userId, group))
        assertEquals(listOf("hello team"), texts(bob.userId, group))
    }
}
