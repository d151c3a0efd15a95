/*
 * Checks the incoming-call alert that shows over the app's main screen. The contact's profile
 * offers a video call through ChatEngine, the alert shows the kind of call and the caller's name,
 * and Reject removes it. Afterwards AppSettings.activeCalls is empty, and the engine refuses a
 * second end of the same call. Each test runs between two fresh installs, with Startup.start after
 * the first.
 */
package app.call

import app.model.AppSettings
import chatcore.ChatEngine
import chatcore.EngineException
import chatcore.endCall
import chatcore.sendCallOffer
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/** A call that a contact offers the running app's profile: AppContent's incoming-call alert, and its Reject. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class IncomingCallJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    @Test
    fun anOfferedCallShowsOverTheAppAndRejectEndsItForTheCaller() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val host = AppDriver.start().second
        // Waiting for the chat list makes sure the main screen is up before the offer arrives.
        assertNotNull(awaitText(host, "Alice"))

        val bobsAlice = AppDriver.onlyContactId(bob.userId)
        // The media kind "video" is what turns the alert's title into "Incoming video call" below.
        ChatEngine.sendCallOffer(bob.userId, bobsAlice, "call-1", "offer", "[]", "video", false)
        assertNotNull(awaitText(host, "Incoming video call"))
        // The alert names the caller as well as the kind of call.
        assertNotNull(awaitText(host, "Bob"))

        click(host, "Reject")
        assertTrue(awaitGone(host, "Incoming video call"))
        assertTrue(AppSettings.activeCalls.isEmpty())
        // The core ended the call: Bob can't end it again.
        assertThrows(EngineException::class.java) { ChatEngine.endCall(bob.userId, bobsAlice, "call-1") }
    }
}
