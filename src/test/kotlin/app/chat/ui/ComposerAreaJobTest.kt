/*
 * Checks in the Robolectric-hosted app that a contact request Alice sent to Bob's address puts a
 * waiting line where the composer would be. Once Bob accepts, the composer returns and a typed
 * message is sent and stored in the core. The users and the request are set up directly through
 * ChatEngine before AppDriver starts the UI. Each test begins and ends with a fresh install.
 */
package app.chat.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import chatcore.ChatEngine
import chatcore.acceptContactRequest
import chatcore.contactRequests
import chatcore.createAddress
import chatcore.requestContact
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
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
 * The chat's composer area (ContentRenderer): while a contact's request waits for the other side,
 * a line saying so stands in the composer's place; once the other side accepts, the composer is
 * back and sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ComposerAreaJobTest {
    @Before
    fun startFresh() {
        // Wiping first means Startup.start runs on empty data, so only the users the test creates
        // exist.
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun aWaitingRequestShowsInTheComposersPlaceUntilAccepted() {
        // Bob's address must exist before Alice requests it, so he is created first; Alice,
        // created last, is the active user the app opens as.
        val bob = ChatEngine.createActiveUser("Bob")
        val address = ChatEngine.createAddress(bob.userId)
        val alice = ChatEngine.createActiveUser("Alice")
        // The pending contact's id on Alice's side is kept to read her sent messages at the end.
        val contactId = ChatEngine.requestContact(alice.userId, address)["contactId"]!!.jsonPrimitive.long
        AppDriver.onboarded()
        val host = AppDriver.start().second

        click(host, "Bob")
        assertNotNull(awaitText(host, "Waiting for Bob to connect…"))
        // While the request waits, no node reads "Send", so the composer is absent, not just
        // disabled.
        assertTrue(host.nodes().none { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Send" } == true })

        val request = ChatEngine.contactRequests(bob.userId).single()["contactRequestId"]!!.jsonPrimitive.long
        // Bob accepts inside the engine while the UI runs; awaitGone renders frames until the
        // screen notices the change.
        ChatEngine.acceptContactRequest(bob.userId, request)
        assertTrue(awaitGone(host, "Waiting for Bob to connect…"))
        type(host, "hi bob")
        click(host, "Send")
        assertNotNull(awaitText(host, "hi bob"))
        // The core, not only the screen, must hold the message in Alice's chat with the pending
        // contact.
        val sent = ChatEngine.chatItems(alice.userId, "direct", contactId).map { it["meta"]!!.jsonObject["itemText"]!!.jsonPrimitive.content }
        assertEquals(listOf("hi bob"), sent)
    }
}
