/*
 * Drives a contact's info screen on a freshly installed, onboarded app through two actions, each
 * confirmed in a dialog. After each confirmation it polls the engine's stored contact info for the
 * expected state. For each action the test clicks the row, waits for the question, confirms, and
 * waits for the question to disappear. It then renders frames until the state shows or 10 s pass.
 * The local helper functions read the info anew on every call, so the polling loops see the
 * engine's latest answer.
 */
package app.chat.ui

import app.ui.DialogController
import chatcore.ChatEngine
import chatcore.contactInfo
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import kotlinx.serialization.json.jsonPrimitive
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
 * A contact's info renegotiates the encryption with the contact (the first commit's PeriodicAction)
 * and switches the connection's receiving address (TimedAction): each asks first, and once
 * confirmed the core does it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ContactRatchetJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        // Dialogs are cleared before the reinstall, so none left open by a failed run remains in
        // DialogController.main.
        DialogController.main.clear()
        AppDriver.freshInstall()
    }

    @Test
    fun theEncryptionWithAContactIsRenegotiatedOnceConfirmed() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val alice = ChatEngine.activeUser()!!
        val bobId = AppDriver.onlyContactId(alice.userId)
        // The safe calls give null when the field is absent, which counts as not started.
        fun ratchet() = ChatEngine.contactInfo(alice.userId, bobId)["ratchetSyncState"]?.jsonPrimitive?.content
        val host = AppDriver.start().second
        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        AppDriver.clickTop(host, "Bob")

        click(host, "Renegotiate encryption")
        assertNotNull(awaitText(host, "Renegotiate encryption?"))
        // This confirms the state was not already started, so the later "started" is caused by
        // Confirm.
        assertTrue(ratchet() != "started")
        click(host, "Confirm")
        assertTrue(awaitGone(host, "Renegotiate encryption?"))
        val end = System.currentTimeMillis() + 10_000
        // Each pass renders one frame and waits about one frame's time before asking the engine
        // again.
        while (ratchet() != "started" && System.currentTimeMillis() < end) { AppDriver.frame(host); Thread.sleep(16) }
        assertEquals("started", ratchet())

        // toString() turns a missing field into the text "null", which never contains the marker,
        // so the check is false rather than throwing.
        fun switching() = ChatEngine.contactInfo(alice.userId, bobId)["rcvQueuesInfo"].toString().contains("switch_started")
        click(host, "Switch receiving address")
        assertNotNull(awaitText(host, "Switch receiving address?"))
        click(host, "Confirm")
        assertTrue(awaitGone(host, "Switch receiving address?"))
        val end2 = System.currentTimeMillis() + 10_000
        while (!switching() && System.currentTimeMillis() < end2) { AppDriver.frame(host); Thread.sleep(16) }
        assertTrue(switching())
    }
}
