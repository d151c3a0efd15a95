package settings

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.model.AccountRepository
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/** The hub's "Clear caches" row: SequentialLaunchTask runs ClearCachesJob and ClearAllCachesJob, which drop the group members that the app kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ClearCachesJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    /** Clicks the nearest node around [text] that takes a click, wherever the scrolled column holds it. */
    private fun clickBelow(host: ComposeHost, text: String) {
        var node: SemanticsNode? = awaitText(host, text) ?: error("no node with the text \"$text\"")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun clearingTheCachesDropsTheGroupMembersThatTheAppKept() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val group = ChatEngine.newGroup(alice.userId, "Team")["groupId"]!!.jsonPrimitive.long
        ChatEngine.addMember(alice.userId, group, AppDriver.onlyContactId(alice.userId), "member")
        val host = AppDriver.start().second
        // The members of the group as the app keeps them once it read them from the core.
        assertTrue(runBlocking { AccountRepository.updateMembers(null, group) })
        assertEquals(group, AccountRepository.membersGroupId.value)
        assertTrue(AccountRepository.groupMembers.value.isNotEmpty())

        click(host, "Alice")
        click(host, "Settings")
        clickBelow(host, "Clear caches")
        assertTrue(awaitGone(host, "ACCOUNT"))
        // The jobs run on the main thread: the window's frames let them through.
        for (i in 0 until 100) {
            if (AccountRepository.groupMembers.value.isEmpty()) break
            AppDriver.frame(host)
        }
        assertTrue(AccountRepository.groupMembers.value.isEmpty())
        assertNull(AccountRepository.membersGroupId.value)
    }
}
