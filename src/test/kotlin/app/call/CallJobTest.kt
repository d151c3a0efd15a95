/*
 * Drives whole calls between two local profiles. Alice's app runs on screen, while Bob's side is
 * played directly through the ChatEngine call functions and read back as JSON from lastCall. Each
 * test opens a chat, starts or accepts a call, catches the CallActivity intent the app fires and
 * builds that activity by hand. It then polls both the screen and the shared
 * AppSettings.activeCall until the expected state appears. Setup grants the microphone and sets up
 * an earpiece and a speaker as outputs before any call. Every test starts and ends on a fresh
 * install, so no profile or call state carries over between tests.
 */
package app.call

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import app.call.messages.FacingMode
import chatcore.EngineException
import androidx.activity.compose.composeHost
import app.model.AppSettings
import chatcore.ChatEngine
import chatcore.endCall
import chatcore.lastCall
import chatcore.sendCallAnswer
import chatcore.sendCallOffer
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.awaitDescribed
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.clickDescribed
import com.ixvinia.app.SimplexApp
import com.ixvinia.app.views.call.CallActivity
import kotlinx.serialization.json.jsonObject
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
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.annotation.Config
import startup.Startup
import androidx.activity.compose.ComposeHost

/**
 * A call from the start: started from the contact's chat, it opens CallActivity, whose page's offer
 * the core carries to the contact; answered, it shows as connected; End ends it for both sides and
 * leaves the chat. And a call that the contact offers, accepted from the incoming-call alert.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class CallJobTest {
    @Before
    fun startFresh() {
        // The install is wiped first and only then is the app started on it.
        AppDriver.freshInstall()
        Startup.start()
        // the call screen starts the call once the microphone is granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        // the device's outputs: its earpiece and its speaker
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)).setOutputDevices(
            listOf(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).map { AudioDeviceInfoBuilder.newBuilder().setType(it).build() },
        )
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    /** The CallActivity that the app started, running. */
    private fun openedCallActivity(host: ComposeHost): CallActivity {
        // Robolectric records started activities instead of launching them. This loop draws frames
        // so that the app's pending work runs, and takes the next started intent, giving up after
        // 10 s. A timeout leaves intent null, and the !! fails the test. The intent must name
        // CallActivity, which is then built with that intent and taken through setup.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (intent == null && System.currentTimeMillis() < end) {
            AppDriver.frame(host)
            intent = app.nextStartedActivity
        }
        assertEquals(CallActivity::class.java.name, intent!!.component!!.className)
        return Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
    }

    /**
     * Draws a frame before each check so the UI and its effects keep advancing, then sleeps 16 ms.
     * It returns false after 10 s, which the callers turn into a failed assertTrue.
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

    @Test
    fun aCallStartedFromTheChatRingsTheContactConnectsWhenAnsweredAndEndReturnsToTheChat() {
        // onboardedWithContact returns Bob's profile while Alice's app is the one started on
        // screen; bobsAlice is Bob's contact id for Alice, passed to every engine call made on his
        // side.
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val host = AppDriver.start().second
        val bobsAlice = AppDriver.onlyContactId(bob.userId)

        click(host, "Bob")
        // Back shows once the chat with Bob is open, before the Call button is tapped.
        assertNotNull(awaitText(host, "Back"))
        click(host, "Call")
        val callActivity = openedCallActivity(host)
        val callHost = callActivity.composeHost!!
        assertNotNull(awaitText(callHost, "Bob"))

        // The page's offer went through the core: Bob's side holds it, ringing.
        assertTrue(awaitUntil(callHost) { ChatEngine.lastCall(bob.userId, bobsAlice) != null })
        val offered = ChatEngine.lastCall(bob.userId, bobsAlice)!!
        assertEquals("offered", offered["state"]!!.jsonPrimitive.content)
        assertEquals("audio", offered["media"]!!.jsonPrimitive.content)
        // The offer carried by the core is a session description, which starts with v=0.
        assertTrue(offered["offer"]!!.jsonPrimitive.content.startsWith("v=0"))
        assertNotNull(awaitText(callHost, "Calling…"))

        // Bob answers the same call by the callId read from the offer, and that answer moves
        // Alice's screen to Connected.
        ChatEngine.sendCallAnswer(bob.userId, bobsAlice, offered["callId"]!!.jsonPrimitive.content, "v=0 answer", "[]")
        assertNotNull(awaitText(callHost, "Connected"))
        // the contact's name stands out from the call's background around it
        assertTrue(AppDriver.contrast(callHost, awaitText(callHost, "Bob")!!.boundsInWindow) > 0.4)

        clickDescribed(callHost, "Mute")
        assertNotNull(awaitDescribed(callHost, "Unmute"))
        // Mute switches the button's label to Unmute and turns audio off in the shared call
        // state's local media.
        assertEquals(false, AppSettings.activeCall.value!!.localMedia.audio)
        clickDescribed(callHost, "Speaker")
        assertNotNull(awaitDescribed(callHost, "Earpiece"))
        // Speaker turns the speakerphone on, and the button then offers Earpiece, the other output
        // set up in startFresh.
        assertTrue((callActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn)
        // the camera, not granted yet, is asked for; it turns on once the user grants it
        clickDescribed(callHost, "Turn camera on")
        // Only RECORD_AUDIO was granted, so the camera tap requests CAMERA. The test grants it and
        // replies through onRequestPermissionsResult with the same request code and a granted
        // result.
        val asked = shadowOf(callActivity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        callActivity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        assertNotNull(awaitDescribed(callHost, "Turn camera off"))

        clickDescribed(callHost, "End call")
        // One End call tap clears the active call, finishes CallActivity, marks Bob's call ended
        // and returns Alice to the chat, seen by Back.
        assertTrue(awaitUntil(callHost) { AppSettings.activeCall.value == null })
        assertTrue(awaitUntil(callHost) { callActivity.isFinishing })
        assertEquals("ended", ChatEngine.lastCall(bob.userId, bobsAlice)!!["state"]!!.jsonPrimitive.content)
        assertNotNull(awaitText(host, "Back"))
        // both chats hold the call's item, and Alice's chat shows it
        assertEquals("rcvCall", ChatEngine.chatItems(bob.userId, "direct", bobsAlice).last()["content"]!!.jsonObject["type"]!!.jsonPrimitive.content)
        assertNotNull(awaitText(host, "Call ended"))
    }

    @Test
    fun aCallThatTheContactOffersIsAnsweredFromTheAlertAndEndsWhenTheContactEndsIt() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val host = AppDriver.start().second
        assertNotNull(awaitText(host, "Alice"))
        val bobsAlice = AppDriver.onlyContactId(bob.userId)

        // Bob offers a video call with the id call-1, and Alice's incoming alert names its media.
        ChatEngine.sendCallOffer(bob.userId, bobsAlice, "call-1", "v=0 offer", "[]", "video", false)
        assertNotNull(awaitText(host, "Incoming video call"))
        click(host, "Accept")
        // Accepting hides the alert before the call screen is started.
        assertTrue(awaitGone(host, "Incoming video call"))
        val callActivity = openedCallActivity(host)
        val callHost = callActivity.composeHost!!
        assertNotNull(awaitText(callHost, "Bob"))

        // The page answered the offer, and the answer went back through the core; the pages connect.
        assertTrue(awaitUntil(callHost) { ChatEngine.lastCall(bob.userId, bobsAlice)!!["state"]!!.jsonPrimitive.content == "answered" })
        assertTrue(ChatEngine.lastCall(bob.userId, bobsAlice)!!["answer"]!!.jsonPrimitive.content.startsWith("v=0"))
        assertNotNull(awaitText(callHost, "Connected"))
        // The camera permission is granted so that the video call's camera can run, and Switch
        // camera can then change the facing to the environment side.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // the camera switches while it is on
        clickDescribed(callHost, "Switch camera")
        assertTrue(awaitUntil(callHost) { AppSettings.activeCall.value!!.cameraFacing == FacingMode.Environment })
        clickDescribed(callHost, "Turn camera off")
        assertNotNull(awaitDescribed(callHost, "Turn camera on"))
        assertEquals(false, AppSettings.activeCall.value!!.localMedia.video)

        // Bob ends call-1 from his side; Alice's call state clears and her CallActivity finishes
        // with no tap from her.
        ChatEngine.endCall(bob.userId, bobsAlice, "call-1")
        assertTrue(awaitUntil(callHost) { AppSettings.activeCall.value == null })
        assertTrue(awaitUntil(callHost) { callActivity.isFinishing })
        assertNull(AppSettings.activeCall.value)
    }

    @Test
    fun aCallThatTheContactRejectsOrThatIsEndedBeforeTheAnswerEndsOnBothSides() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val host = AppDriver.start().second
        val bobsAlice = AppDriver.onlyContactId(bob.userId)
        click(host, "Bob")

        // Bob rejects the offer: the call ends here too.
        click(host, "Video call")
        val first = openedCallActivity(host)
        assertTrue(awaitUntil(first.composeHost!!) { ChatEngine.lastCall(bob.userId, bobsAlice) != null })
        val rejected = ChatEngine.lastCall(bob.userId, bobsAlice)!!
        assertEquals("video", rejected["media"]!!.jsonPrimitive.content)
        // Bob ends the call by its id before any answer, and that ends it on Alice's side as well.
        ChatEngine.endCall(bob.userId, bobsAlice, rejected["callId"]!!.jsonPrimitive.content)
        assertTrue(awaitUntil(first.composeHost!!) { AppSettings.activeCall.value == null && first.isFinishing })

        // Alice ends her next call before Bob answers: Bob can no longer answer it.
        click(host, "Call")
        val second = openedCallActivity(host)
        val secondHost = second.composeHost!!
        // lastCall still returns the ended first call until the new offer arrives, so the second
        // call is recognised by a callId that differs from the rejected one.
        assertTrue(awaitUntil(secondHost) { ChatEngine.lastCall(bob.userId, bobsAlice)!!["callId"] != rejected["callId"] })
        val callId = ChatEngine.lastCall(bob.userId, bobsAlice)!!["callId"]!!.jsonPrimitive.content
        assertNotNull(awaitText(secondHost, "Calling…"))
        clickDescribed(secondHost, "End call")
        assertTrue(awaitUntil(secondHost) { AppSettings.activeCall.value == null && second.isFinishing })
        assertEquals("ended", ChatEngine.lastCall(bob.userId, bobsAlice)!!["state"]!!.jsonPrimitive.content)
        // Once Alice has ended the unanswered call, Bob's answer to it is refused with
        // EngineException.
        assertThrows(EngineException::class.java) { ChatEngine.sendCallAnswer(bob.userId, bobsAlice, callId, "v=0 answer", "[]") }
        assertNotNull(awaitText(host, "Back"))
    }
}
