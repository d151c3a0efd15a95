/*
 * Opens the app lock from the settings hub and checks the passcode screen's title, subtitle and
 * confirmation prompt. It then cancels the screen. After cancelling, AppLock must be off and the
 * biometric lock preference false. The lock notice must be marked as shown, and the option for
 * system authentication must be offered. Teardown closes Panel.left's panels before reinstalling.
 */
package app.ui.sections

import app.lock.AppLock
import app.model.ApiClient
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.clickTop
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
import shell.Panel
import startup.Startup

/** The app passcode's screen (ScreenContent) in the hub's app lock: cancelled, the lock stays off and its notice isn't offered again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class PasscodeScreenJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        // Closes whatever this test opened in the left panel before the reinstall.
        Panel.left.closeAll()
        AppDriver.freshInstall()
    }

    @Test
    fun cancellingThePasscodeLeavesTheLockOff() {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada Lovelace")
        click(host, "Settings")
        click(host, "App lock")
        // The screen's title and reason (the first commit's resources), over the passcode twice.
        assertNotNull(awaitText(host, "Title"))
        assertNotNull(awaitText(host, "Subtitle"))
        assertNotNull(awaitText(host, "Confirm passcode"))
        clickTop(host, "Cancel")
        // Cancelling must leave the lock off both in AppLock and in the stored biometricLock
        // preference.
        assertFalse(AppLock.isOn())
        assertFalse(ApiClient.getPrefs().biometricLock.get())
        // Cancelling still sets laNoticeShown, which is what keeps the notice from being offered
        // again.
        assertTrue(ApiClient.getPrefs().laNoticeShown.get())
        assertNotNull(awaitText(host, "Use system authentication"))
    }
}
