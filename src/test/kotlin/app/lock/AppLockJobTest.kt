/*
 * Drives the app through its composed UI under Robolectric to turn the app lock on, with a
 * passcode or with system authentication. It then sends the activity away for a number of seconds
 * and checks whether the lock asks on return. Before each test the key store, install and startup
 * are set up again. After each test, every global that a test changes is put back: the lock, the
 * simulated device answer, the lock mode, the unlocked flag and the open panels. typeInto writes
 * into a field found by its label. away replays the lifecycle calls Android makes and advances the
 * main looper's clock in between.
 */
package app.lock

import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.activity.compose.ComposeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.model.ApiClient
import app.ui.sections.PasscodeMode
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.clickTop
import com.ixvinia.app.SimplexApp
import keystore.SoftwareKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.annotation.Config
import shell.Panel
import startup.Startup
import state.AppCore
import java.time.Duration

/**
 * The app lock with a passcode, turned on from the settings hub: away for less than the delay the
 * app comes back open; away for longer it asks, refuses a wrong passcode and opens with the right one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class AppLockJobTest {
    @Before
    fun startFresh() {
        SoftwareKeyStoreProvider.install()
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        // The lock is turned off first, and the device answer goes back to SUCCEED because the
        // second test sets it to FAIL. Without this reset, a later test would start locked or with
        // failing authentication.
        AppLock.turnOff()
        BiometricPrompt.deviceAnswer = BiometricPrompt.DeviceAnswer.SUCCEED
        ApiClient.getPrefs().laMode.set(PasscodeMode.SYSTEM)
        AppCore.unlocked.value = false
        Panel.left.closeAll()
        AppDriver.freshInstall()
    }

    /** Types [text] into the text field that the label [label] marks. */
    private fun typeInto(host: ComposeHost, label: String, text: String) {
        // The field is found by position: first the label's node, then the first node that offers
        // SetText and whose bounds contain the label's centre. The label must therefore be drawn
        // inside its field. An error is raised if the label never appears.
        val at = (awaitText(host, label) ?: error("no field \"$label\"")).boundsInWindow.center
        val field = host.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && it.boundsInWindow.contains(at) }
        // The SetText action replaces the field's whole content at once, so typing into the same
        // field again (as with the confirmation) overwrites it.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** The user leaves the app for [seconds] and comes back to it, as Android runs the activity then. */
    private fun away(activity: android.app.Activity, seconds: Long) {
        val instrumentation = ShadowInstrumentation.getInstrumentation()
        instrumentation.runOnMainSync {
            // Pause comes before stop, as when the user leaves the app; both run on the main
            // thread.
            instrumentation.callActivityOnPause(activity)
            instrumentation.callActivityOnStop(activity)
        }
        // The main looper's clock moves on by the given seconds while the activity is stopped.
        // Whatever the lock measures on return therefore sees that much time gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        instrumentation.runOnMainSync {
            // The return repeats Android's order: restart, start, resume.
            instrumentation.callActivityOnRestart(activity)
            instrumentation.callActivityOnStart(activity)
            instrumentation.callActivityOnResume(activity)
        }
    }

    @Test
    fun theLockAsksAfterTheDelayRefusesAWrongPasscodeAndOpensWithTheRightOne() {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val (activity, host) = AppDriver.start()
        click(host, "Ada Lovelace")
        click(host, "Settings")
        click(host, "App lock")
        // The confirmation "1243" differs from "1234", so the first Turn on must be refused before
        // the matching confirmation is accepted.
        typeInto(host, "Passcode", "1234")
        typeInto(host, "Confirm passcode", "1243")
        click(host, "Turn on")
        assertNotNull(awaitText(host, "The passcodes differ"))
        typeInto(host, "Confirm passcode", "1234")
        click(host, "Turn on")
        assertNotNull(awaitText(host, "App lock is on"))
        // The first commit's passcode screen (app.ui.sections.ScreenContent) tells about the lock once it is on.
        assertNotNull(awaitText(host, "Notice."))
        clickTop(host, "Confirm")
        assertTrue(awaitGone(host, "Notice."))
        // Kept in the preferences, so the lock holds when the app starts again.
        assertTrue(ApiClient.getPrefs().biometricLock.get())
        click(host, "Back")

        // Away for less than the delay: back open.
        away(activity, 10)
        assertNotNull(awaitText(host, "Ada Lovelace"))
        // findText is used rather than awaitText, so the check is that the passcode screen is
        // absent now, without waiting for it.
        assertNull(AppDriver.findText(host, "Enter passcode"))

        // Away for longer than the delay: the lock asks.
        away(activity, 31)
        assertNotNull(awaitText(host, "Enter passcode"))
        // While the passcode screen shows, unlocked stays false, and a wrong passcode keeps it
        // false.
        assertFalse(AppCore.unlocked.value)
        typeInto(host, "Passcode", "0000")
        click(host, "Unlock")
        assertNotNull(awaitText(host, "Wrong passcode"))
        assertFalse(AppCore.unlocked.value)
        typeInto(host, "Passcode", "1234")
        click(host, "Unlock")
        assertTrue(awaitGone(host, "Enter passcode"))
        assertTrue(AppCore.unlocked.value)
        assertNotNull(awaitText(host, "Ada Lovelace"))
    }

    @Test
    fun theSystemsAuthenticationUnlocksOnlyWhenTheDeviceRecognisesTheUser() {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val (activity, host) = AppDriver.start()
        click(host, "Ada Lovelace")
        click(host, "Settings")
        click(host, "App lock")
        click(host, "Use system authentication")
        assertNotNull(awaitText(host, "App lock is on"))
        click(host, "Back")

        // The device answer is set before going away, so the prompt that appears on return fails
        // and shows "Not recognised".
        BiometricPrompt.deviceAnswer = BiometricPrompt.DeviceAnswer.FAIL
        away(activity, 31)
        assertNotNull(awaitText(host, "Not recognised"))
        assertFalse(AppCore.unlocked.value)
        // The answer is switched back before Unlock is pressed, so the retry is recognised and
        // unlocked becomes true.
        BiometricPrompt.deviceAnswer = BiometricPrompt.DeviceAnswer.SUCCEED
        click(host, "Unlock")
        assertTrue(awaitGone(host, "Not recognised"))
        assertTrue(AppCore.unlocked.value)
    }

    @Test
    fun theLocksSwitchTurnsItOffAndForgetsIt() {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val (_, host) = AppDriver.start()
        click(host, "Ada Lovelace")
        click(host, "Settings")
        click(host, "App lock")
        click(host, "Use system authentication")
        assertNotNull(awaitText(host, "App lock is on"))
        // The first commit's switch (app.flow.ComposeContentLambda's first block), on while the lock is.
        val at = (awaitText(host, "Lock the app") ?: error("no lock switch")).boundsInWindow.center
        // The switch does not contain its label, so it is found by row: the toggleable node whose
        // top-to-bottom span covers the label's centre height.
        val switch = host.nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.boundsInWindow.top <= at.y && it.boundsInWindow.bottom >= at.y }
        host.click(switch.boundsInWindow.center)
        assertTrue(awaitGone(host, "App lock is on"))
        // Switching off clears both the stored preference and AppLock's state, and the screen
        // offers system authentication again.
        assertFalse(ApiClient.getPrefs().biometricLock.get())
        assertFalse(AppLock.isOn())
        assertNotNull(awaitText(host, "Use system authentication"))
    }
}
