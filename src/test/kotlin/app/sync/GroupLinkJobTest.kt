package app.sync

import app.model.AccountRepository
import chatcore.ChatEngine
import chatcore.createGroupLink
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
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
import state.AppCore

/** A group's link pasted in the main layout's new chat sheet joins the group with the link's role. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class GroupLinkJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aPastedGroupLinkJoinsTheGroupAndOpensIt() {
        val bob = ChatEngine.createActiveUser("Bob")
        val groupId = ChatEngine.newGroup(bob.userId, "Team")["groupId"]!!.jsonPrimitive.long
        val link = ChatEngine.createGroupLink(bob.userId, groupId, "observer")
        val alice = ChatEngine.createActiveUser("Alice")
        AppDriver.onboarded()
        val host = AppDriver.start().second

        click(host, "New chat")
        type(host, link)
        click(host, "Connect")
        assertTrue(awaitGone(host, "Connect via link"))
        assertNotNull(awaitText(host, "Team"))
        val chat = AccountRepository.chats.value.single()
        assertEquals(AccountRepository.chatKey(chat), AppCore.currentChatId.value)
        // Bob's group has Alice now, with the role that the link gives.
        assertEquals(listOf("owner", "observer"), ChatEngine.groupMembers(bob.userId, groupId).map { it["memberRole"]!!.jsonPrimitive.content })
        assertEquals(2, ChatEngine.groupMembers(alice.userId, groupId).size)
    }
}
