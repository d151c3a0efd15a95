/*
 * Opens Bob's contact info and its security code screen, then marks the code verified and clears
 * it again, checking the core after each step. The code is read from the core first, so the row
 * label matches exactly. Verifying must come before clearing, because clearing only shows once the
 * code is verified.
 */
package app.chat.ui

import chatcore.ChatEngine
import chatcore.contactCode
import chatcore.isContactVerified
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup
import app.ui.DialogController

/**
 * The security code screen (TextDetailContent) from the contact's info: a click on the code opens
 * it; marking the shown code verified verifies it in the core, and clearing it clears it there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class SecurityCodeJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        // The main dialog stack is emptied before the fresh install, so no dialog left by the test
        // stays on screen.
        DialogController.main.clear()
        AppDriver.freshInstall()
    }

    @Test
    fun theCodeIsMarkedVerifiedAndClearedInTheCore() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val contactId = AppDriver.onlyContactId(alice.userId)
        val code = ChatEngine.contactCode(alice.userId, contactId)
        val host = AppDriver.start().second

        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        // clickTop picks the copy of "Bob" drawn on top, the open chat's header, not the list
        // entry under it.
        AppDriver.clickTop(host, "Bob")
        click(host, "Security code: $code")
        // "Collapsed message." is the screen's unverified state.
        assertNotNull(awaitText(host, "Collapsed message."))

        AppDriver.clickTop(host, "Text action")
        assertNotNull(awaitText(host, "Expanded message."))
        assertTrue(ChatEngine.isContactVerified(alice.userId, contactId))

        // The same screen's action now clears the verification, and it falls back to the collapsed
        // state.
        AppDriver.clickTop(host, "Expanded action")
        assertNotNull(awaitText(host, "Collapsed message."))
        assertFalse(ChatEngine.isContactVerified(alice.userId, contactId))
    }
}
