/*
 * Drives the app under Robolectric through two call scenarios. The contact's profile (bob) offers,
 * answers and ends calls straight through ChatEngine, while the UI is stepped frame by frame and
 * polled with awaitUntil and the AppDriver await helpers. Ringing is read from RingtonePlayback's
 * shared ringingCallId and ringJob, and the call's state from AppSettings.activeCall. Each test
 * starts from a fresh install followed by Startup.start, with the microphone granted, and wipes
 * the install again afterwards so shared state from one test does not reach the next.
 */
package app.call

import androidx.activity.compose.ComposeHost
import app.model.AppSettings
import app.sound.RingtonePlayback
import chatcore.ChatEngine
import chatcore.EngineException
import chatcore.endCall
import chatcore.lastCall
import chatcore.sendCallAnswer
import chatcore.sendCallOffer
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import com.ixvinia.app.views.call.CallActivity
import androidx.activity.compose.composeHost
import app.call.messages.CallState
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import startup.Startup

/**
 * The rules of a ringing call: an offered call rings until it is rejected or the caller ends it,
 * the caller hears the ring-back until the answer, and an answer for another call's id is refused
 * and leaves the call waiting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class CallRulesTest {
    @Before
    fun startFresh() {
        // The install is wiped before Startup.start runs, so the engine starts with nothing left
        // from an earlier test.
        AppDriver.freshInstall()
        Startup.start()
        // the call screen starts the call once the microphone is granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    /**
     * Draws a frame on host, then checks condition, pausing 16 ms between tries, so at least one
     * frame always runs before the first check. It returns false after 10 s of wall-clock time
     * rather than failing, which is why callers wrap it in assertTrue.
     */
    private fun awaitUntil(host: ComposeHost, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            AppDriver.frame(host)
            if (condition()) return true
            Thread.sleep(16)
        }
        return false
    }

    /**
     * True only when the ringtone is for this call id and its job is still running. A finished or
     * null job counts as not ringing even if the id is still set.
     */
    private fun ringing(callId: String) = RingtonePlayback.ringingCallId == callId && RingtonePlayback.ringJob?.isActive == true

    @Test
    fun anOfferedCallRingsUntilItIsRejectedOrTheCallerEndsIt() {
        // The returned bob is the other profile, which the test drives through ChatEngine calls
        // while the app shows its own profile.
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val host = AppDriver.start().second
        assertNotNull(awaitText(host, "Alice"))
        // bob's contact id for the app's profile, which every engine call made for bob's side
        // needs.
        val bobsAlice = AppDriver.onlyContactId(bob.userId)

        // Rejected from the alert: the ringing stops, and the caller's call ends.
        ChatEngine.sendCallOffer(bob.userId, bobsAlice, "call-1", "v=0 offer", "[]", "audio", false)
        assertNotNull(awaitText(host, "Incoming call"))
        // The ringtone is polled for rather than checked once, because it may start only after the
        // alert is drawn.
        assertTrue(awaitUntil(host) { ringing("call-1") })
        click(host, "Reject")
        assertTrue(awaitGone(host, "Incoming call"))
        // Only the job is checked, so this passes whether the job was cancelled or cleared to
        // null.
        assertTrue(awaitUntil(host) { RingtonePlayback.ringJob?.isActive != true })
        // bob's own call record reads ended, which shows the Reject reached the caller's side.
        assertEquals("ended", ChatEngine.lastCall(bob.userId, bobsAlice)!!["state"]!!.jsonPrimitive.content)

        // Ended by the caller before it is answered: the ringing stops, and it can't be accepted.
        ChatEngine.sendCallOffer(bob.userId, bobsAlice, "call-2", "v=0 offer", "[]", "video", false)
        assertNotNull(awaitText(host, "Incoming video call"))
        assertTrue(awaitUntil(host) { ringing("call-2") })
        // The caller ends call-2 while it is still ringing, so the app must stop ringing and drop
        // the alert without any tap.
        ChatEngine.endCall(bob.userId, bobsAlice, "call-2")
        assertTrue(awaitUntil(host) { RingtonePlayback.ringJob?.isActive != true })
        assertTrue(awaitGone(host, "Incoming video call"))
        // No call is left active, so there is nothing left to accept.
        assertNull(AppSettings.activeCall.value)
    }

    @Test
    fun theCallerHearsTheRingBackUntilTheAnswerAndAnAnswerForAnotherCallIsRefused() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val host = AppDriver.start().second
        val bobsAlice = AppDriver.onlyContactId(bob.userId)
        // Opens the chat with bob and taps Call, which asks for CallActivity to be started.
        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        click(host, "Call")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Robolectric records the started activity instead of launching it, so the test waits for
        // the intent and builds CallActivity from it itself.
        assertTrue(awaitUntil(host) { app.peekNextStartedActivity() != null })
        val call = Robolectric.buildActivity(CallActivity::class.java, app.nextStartedActivity).setup().get()
        val callHost = call.composeHost!!
        // bob's call record appears only after the call page has sent its offer, so the call id is
        // read once the record exists.
        assertTrue(awaitUntil(callHost) { ChatEngine.lastCall(bob.userId, bobsAlice) != null })
        val callId = ChatEngine.lastCall(bob.userId, bobsAlice)!!["callId"]!!.jsonPrimitive.content
        // On this side the ringing is the caller's ring-back, keyed by the same call id.
        assertTrue(awaitUntil(callHost) { ringing(callId) })

        // An answer naming a call id other than the pending one makes the engine throw
        // EngineException.
        assertThrows(EngineException::class.java) { ChatEngine.sendCallAnswer(bob.userId, bobsAlice, "another-call", "v=0 answer", "[]") }
        // A frame is drawn before the checks, so any change the refused answer caused would
        // already be on screen.
        AppDriver.frame(callHost)
        assertNotNull(awaitText(callHost, "Calling…"))
        // The call is still Waiting and still ringing after the refused answer.
        assertEquals(CallState.Waiting, AppSettings.activeCall.value!!.state)
        assertTrue(ringing(callId))

        // The answer with the matching call id connects the call and ends the ring-back.
        ChatEngine.sendCallAnswer(bob.userId, bobsAlice, callId, "v=0 answer", "[]")
        assertNotNull(awaitText(callHost, "Connected"))
        assertTrue(awaitUntil(callHost) { RingtonePlayback.ringJob?.isActive != true })
    }
}
