/*
 * Reaches the privacy screen below the settings hub's fold and turns on screen protection. It
 * checks the switch, the stored preference, the window's FLAG_SECURE flag and the saved-settings
 * screen. It then restarts the app as after the process ended and checks that the switch is still
 * on. A hit test maps each label to its switch. Teardown clears the preference and AppSettings'
 * cached value, since the restart carries the choice forward.
 */
package app.ui.sections

import android.view.WindowManager
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.composeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.flow.ActivityFinishAction
import app.model.AppSettings
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitNode
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.MainActivity
import com.ixvinia.app.SimplexApp
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import startup.Startup
import kotlin.coroutines.Continuation

/** The privacy screen (the first commit's SettingsSectionsContent), opened from the settings hub's APPLICATION section. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class PrivacyJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        PrivacyPreferences.protectScreen.set(false)
        AppSettings.instance.privacyProtectScreen = null
        AppDriver.freshInstall()
    }

    /** Opens the hub and, below its fold, the privacy screen. */
    private fun openPrivacy(host: ComposeHost) {
        click(host, "Ada Lovelace")
        click(host, "Settings")
        awaitNode(host) { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: error("nothing scrolls")
        // The last node with a ScrollBy action is the hub's column over the chat list, and a 1000
        // px scroll reveals the row.
        host.nodes().last { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1000f)
        frame(host)
        click(host, "Privacy & security")
    }

    /** The switch state of the row that [label] names. */
    private fun switchOf(host: ComposeHost, label: String): ToggleableState? {
        // The switch is found by hit test: the first node with a ToggleableState whose window
        // bounds contain the centre of the label's node. The label must therefore sit inside its
        // switch's touch area.
        val at = (awaitText(host, label) ?: error("no row \"$label\"")).boundsInWindow.center
        return host.nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.boundsInWindow.contains(at) }
            .config[SemanticsProperties.ToggleableState]
    }

    @Test
    fun protectingTheScreenHidesTheWindowAndHoldsAfterARestart() {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val (activity, host) = AppDriver.start()
        openPrivacy(host)
        assertEquals(ToggleableState.Off, switchOf(host, "Protect app screen"))
        click(host, "Protect app screen")
        frame(host)
        assertEquals(ToggleableState.On, switchOf(host, "Protect app screen"))
        assertTrue(PrivacyPreferences.protectScreen.get())
        // The protection must reach the activity's window as FLAG_SECURE, which keeps its content
        // out of screenshots and the recents view.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        // The entry row opens the values that the settings record holds (StateActionTask's screen).
        click(host, "Saved privacy settings")
        assertNotNull(awaitText(host, "Protect screen"))

        // The app starts again as its restart does it, after the process ended.
        shell.ModalHost.primary.closeAll()
        // Clears the activities recorded so far, so that nextStartedActivity below returns the one
        // the finish action starts.
        shadowOf(SimplexApp.instance).clearNextStartedActivities()
        @Suppress("UNCHECKED_CAST")
        (ActivityFinishAction(null as Continuation<Any?>?) as Function2<Any?, Any?, Any?>).invoke(GlobalScope, null)
        val next = shadowOf(SimplexApp.instance).nextStartedActivity
        // storeFile is set to null before onCreate runs again, as in a new process where it has
        // not been set yet.
        app.model.SettingsRepository.storeFile = null
        SimplexApp.instance.onCreate()
        // Builds MainActivity from the captured intent. setup drives it through its lifecycle to a
        // resumed state so that its compose host exists.
        val again = Robolectric.buildActivity(MainActivity::class.java, next).setup().get().composeHost!!
        openPrivacy(again)
        // The switch reads On after the restart, so the choice was persisted rather than kept only
        // in memory.
        assertEquals(ToggleableState.On, switchOf(again, "Protect app screen"))
    }
}
