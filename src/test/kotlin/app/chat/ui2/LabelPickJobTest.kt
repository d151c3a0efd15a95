package app.chat.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.AccountRepository
import chatcore.ChatEngine
import chatcore.chatLabels
import chatcore.setChatLabel
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.longClick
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
import startup.Startup

/**
 * A label that a chat has already is picked for another chat from the "Add label" dialog (a row of the
 * first commit's ContentLambda kind 1): the core puts it on that chat, and the list reads it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class LabelPickJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aLabelOfAChatIsPickedForAnotherChat() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val bobsContact = AppDriver.onlyContactId(alice.userId)
        ChatEngine.setChatLabel(alice.userId, "direct", bobsContact, "work", true)
        val carol = ChatEngine.createActiveUser("Carol")
        ChatEngine.connect(alice.userId, ChatEngine.createLink(carol.userId))
        ChatEngine.setActiveUser(alice.userId)
        val carolsContact = ChatEngine.contacts(alice.userId).map { it["contactId"]!!.jsonPrimitive.long }.single { it != bobsContact }
        val host = AppDriver.start().second
        assertNotNull(awaitText(host, "Carol"))

        longClick(host, "Carol")
        click(host, "Add label")
        // the row "work" of the dialog (the one whose Save shows), not the label on Bob's row or its filter
        assertNotNull(awaitText(host, "Save"))
        val nodes = host.nodes()
        fun root(node: SemanticsNode) = generateSequence(node) { it.parent }.last().id
        fun hasText(node: SemanticsNode, text: String) = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        val dialog = root(nodes.last { hasText(it, "Save") })
        // its click, as accessibility gives it: the click action of the nearest node around the text that takes one
        var row: SemanticsNode? = nodes.last { hasText(it, "work") && root(it) == dialog }
        while (row != null && row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(awaitGone(host, "Add label"))
        assertEquals(listOf("work"), ChatEngine.chatLabels(alice.userId, "direct", carolsContact))
        // the list has read the chats again: Carol's row has the label
        assertEquals(listOf("work"), AccountRepository.chats.value.single { it.chatInfo.id == carolsContact }.labels)
    }
}
