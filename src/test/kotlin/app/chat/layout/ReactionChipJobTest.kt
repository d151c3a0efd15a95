/*
 * Checks the reaction chip under a received message. Before the UI starts, the contact's profile
 * sends a message and reacts to it through ChatEngine, and the app's own profile is made active
 * again. The test taps the chip and waits for its count to go from 1 to 2, then checks that the
 * engine's item records two reactions including the user's. A second tap brings the count back to
 * 1. Each test runs between fresh installs.
 */
package app.chat.layout

import chatcore.ChatEngine
import chatcore.react
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/**
 * A reaction's chip under a message (DelegatedAction through RequestActions): a tap adds the
 * user's reaction to the contact's, and the count shows the core's answer; a second tap takes it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ReactionChipJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aTapOnAReactionsChipAddsTheUsersOwnAndASecondTakesItBack() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val bobsContact = AppDriver.onlyContactId(bob.userId)
        ChatEngine.sendMessage(bob.userId, "direct", bobsContact, "hi alice")
        // The message is bob's only chat item, so single() picks it, and its meta itemId is the id
        // the reaction targets.
        val sent = ChatEngine.chatItems(bob.userId, "direct", bobsContact).single()["meta"]!!.jsonObject["itemId"]!!.jsonPrimitive.long
        ChatEngine.react(bob.userId, "direct", bobsContact, sent, true, buildJsonObject { put("type", JsonPrimitive("emoji")); put("emoji", JsonPrimitive("👍")) })
        // The app's own profile is made active again before the UI starts, so the app opens on the
        // receiver's chats.
        ChatEngine.setActiveUser(alice.userId)
        val host = AppDriver.start().second

        click(host, "Bob")
        // The chip's label is the emoji followed by the count, so "👍 1" is bob's reaction alone.
        click(host, "👍 1")
        assertNotNull(awaitText(host, "👍 2"))
        // The receiver's only chat item has one reactions entry, for 👍, whose counts reflect the
        // tap.
        val seen = (ChatEngine.chatItems(alice.userId, "direct", AppDriver.onlyContactId(alice.userId)).single()["reactions"] as JsonArray).single().jsonObject
        assertEquals(2, seen["totalReacted"]!!.jsonPrimitive.int)
        // userReacted is compared through its text content, so a JSON true reads as "true".
        assertEquals("true", seen["userReacted"]!!.jsonPrimitive.content)

        click(host, "👍 2")
        assertNotNull(awaitText(host, "👍 1"))
    }
}
