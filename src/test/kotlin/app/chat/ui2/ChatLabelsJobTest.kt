/*
 * Runs the whole app from a fresh install and drives it through AppDriver: it sets a label from a
 * chat row's menu, filters by it, then removes it. Each stage is checked twice, in the rendered
 * text and in the core's own data through ChatEngine.chatLabels. @Before and @After both wipe the
 * install, so core and preference state never carry over between tests.
 */
package app.chat.ui2

import chatcore.ChatEngine
import chatcore.chatLabels
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.clickTop
import com.ixvinia.app.AppDriver.longClick
import com.ixvinia.app.SimplexApp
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
 * A chat's label: set from its row's menu, it shows on the row and as a filter that leaves only the
 * chats with it; removed from the row (LabelledActionTask, after its confirmation), the core drops
 * it and every chat shows again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ChatLabelsJobTest {
    @Before
    fun startFresh() {
        // The install is wiped before Startup.start, so startup begins from an empty store.
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aLabelSetOnAChatShowsAndFiltersAndItsRemovalShowsEveryChat() {
        // Carol is added below as a second chat so that the label filter has a chat to hide.
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val bobsContact = AppDriver.onlyContactId(alice.userId)
        val carol = ChatEngine.createActiveUser("Carol")
        ChatEngine.connect(alice.userId, ChatEngine.createLink(carol.userId))
        // createActiveUser makes Carol the active user, so Alice is made active again before the
        // UI starts, because the list shows only the active user's chats.
        ChatEngine.setActiveUser(alice.userId)
        val host = AppDriver.start().second
        // Waiting for Carol confirms that both chats have loaded before the row menu is used.
        assertNotNull(awaitText(host, "Carol"))

        longClick(host, "Bob")
        click(host, "Add label")
        AppDriver.type(host, "work")
        click(host, "Save")
        assertNotNull(awaitText(host, "work"))
        // The label is stored on the direct chat with Bob's contact id, and on no other chat.
        assertEquals(listOf("work"), ChatEngine.chatLabels(alice.userId, "direct", bobsContact))

        // Clicking the label turns on its filter, which hides Carol and keeps Bob.
        click(host, "work")
        assertTrue(awaitGone(host, "Carol"))
        assertNotNull(awaitText(host, "Bob"))

        clickTop(host, "work")
        // Removal waits for this confirmation; only after it does the label leave both the list
        // and the core, and Carol shows again.
        click(host, "Confirm")
        assertTrue(awaitGone(host, "work"))
        assertNotNull(awaitText(host, "Carol"))
        assertEquals(emptyList<String>(), ChatEngine.chatLabels(alice.userId, "direct", bobsContact))
    }
}
