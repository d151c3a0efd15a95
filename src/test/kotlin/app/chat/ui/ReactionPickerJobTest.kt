package app.chat.ui

import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.longClick
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
 * Reactions from the open chat: a long press on a message's bubble opens the reaction picker; an
 * emoji picked there shows under the message with its count from the core's answer, and picked
 * again it is taken back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ReactionPickerJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    /** The reactions that [userId]'s copy of the only message of its chat with [contactId] holds. */
    private fun reactions(userId: Long, contactId: Long) =
        ChatEngine.chatItems(userId, "direct", contactId).single()["reactions"] as JsonArray?

    @Test
    fun aReactionPickedOnABubbleShowsWithItsCountAndPickedAgainGoes() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val bobsContact = AppDriver.onlyContactId(bob.userId)
        ChatEngine.sendMessage(bob.userId, "direct", bobsContact, "hi alice")
        ChatEngine.setActiveUser(alice.userId)
        val host = AppDriver.start().second

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        longClick(host, "hi alice")
        click(host, "👍")
        assertNotNull(awaitText(host, "👍 1"))
        // Bob's copy counts Alice's reaction, not his own.
        val seen = reactions(bob.userId, bobsContact)!!.single().jsonObject
        assertEquals("👍", seen["reaction"]!!.jsonObject["emoji"]!!.jsonPrimitive.content)
        assertEquals(1, seen["totalReacted"]!!.jsonPrimitive.int)
        assertEquals("false", seen["userReacted"]!!.jsonPrimitive.content)

        longClick(host, "hi alice")
        click(host, "👍")
        assertTrue(awaitGone(host, "👍 1"))
        assertNull(reactions(bob.userId, bobsContact))
    }
}
