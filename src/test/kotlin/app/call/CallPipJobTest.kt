/*
 * Checks what Back does on the call screen while an outgoing call is still ringing. startCall
 * opens Bob's chat, taps Call and builds CallActivity from the intent the app started. After Back,
 * the test waits for a MainActivity intent, then checks the call activity's picture-in-picture
 * state and that AppSettings.activeCall is still set. Picture-in-picture is available only where a
 * test declares the system feature before the call starts; the second test leaves it undeclared.
 */
package app.call

import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.composeHost
import app.model.AppSettings
import chatcore.ChatEngine
import chatcore.lastCall
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.MainActivity
import com.ixvinia.app.SimplexApp
import com.ixvinia.app.views.call.CallActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * Leaving the call's screen while the call goes on (StartCallUiLambda into CallUiCallback): back
 * goes to the app's main screen, in picture-in-picture where the device has it, and the call stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class CallPipJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
        // the call screen starts the call once the microphone is granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    /** The activity that the app started next, as [type]'s name, while [host] runs. */
    private fun nextStarted(host: ComposeHost, type: Class<*>): Intent {
        // Started intents queue in the shadow application. Each pass draws a frame, takes the next
        // intent and drops any of another type. After 10 s without a match the test fails with an
        // AssertionError.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            AppDriver.frame(host)
            val intent = app.nextStartedActivity
            if (intent != null && intent.component?.className == type.name) return intent
            Thread.sleep(16)
        }
        throw AssertionError("${type.simpleName} was not started")
    }

    private fun startCall(host: ComposeHost): CallActivity {
        click(host, "Bob")
        assertNotNull(awaitText(host, "Back"))
        click(host, "Call")
        val activity = Robolectric.buildActivity(CallActivity::class.java, nextStarted(host, CallActivity::class.java)).setup().get()
        // Calling… shows that the call page has started the outgoing call before the test goes on.
        assertNotNull(awaitText(activity.composeHost!!, "Calling…"))
        return activity
    }

    @Test
    fun backDuringACallGoesToTheAppInPictureInPictureAndTheCallGoesOn() {
        val bob = AppDriver.onboardedWithContact("Alice", "Bob")
        val host = AppDriver.start().second
        // The feature is declared before the call starts, and so before Back is pressed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val call = startCall(host)

        // Back does not finish the call activity; it starts MainActivity, which is waited for on
        // the call's own host.
        call.onBackPressed()
        nextStarted(call.composeHost!!, MainActivity::class.java)
        assertTrue(call.isInPictureInPictureMode)
        assertFalse(call.isFinishing)
        assertNotNull(AppSettings.activeCall.value)
        // Bob never answered, so the call is still offered on his side: leaving the screen did not
        // end it.
        assertEquals("offered", ChatEngine.lastCall(bob.userId, AppDriver.onlyContactId(bob.userId))!!["state"]!!.jsonPrimitive.content)
    }

    @Test
    fun withoutPictureInPictureBackMovesTheCallToTheBackAndOpensTheApp() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val host = AppDriver.start().second
        val call = startCall(host)

        call.onBackPressed()
        nextStarted(call.composeHost!!, MainActivity::class.java)
        // Without the feature, Back still opens the app, but the call activity stays out of
        // picture-in-picture and the active call remains.
        assertFalse(call.isInPictureInPictureMode)
        assertNotNull(AppSettings.activeCall.value)
    }
}
