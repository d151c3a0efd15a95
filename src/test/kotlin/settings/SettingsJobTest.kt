package settings

import androidx.activity.compose.ComposeHost
import androidx.activity.compose.composeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.flow.ActivityFinishAction
import app.model.ApiClient
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
import com.ixvinia.app.MainActivity
import com.ixvinia.app.SimplexApp
import kotlinx.coroutines.GlobalScope
import org.jetbrains.skia.Bitmap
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import startup.Startup
import kotlin.coroutines.Continuation

/** The settings hub, opened from the profile picker: its sections, and a change that holds after a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class SettingsJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        // The preferences outlive a fresh install of the engine: the defaults again for the next test.
        ApiClient.getPrefs().themeMode.set("SYSTEM")
        ApiClient.getPrefs().notifications.set(true)
        AppDriver.freshInstall()
    }

    /** Whether the window's bottom right corner (the background) is dark. */
    private fun darkCorner(host: ComposeHost): Boolean {
        val bitmap = Bitmap.makeFromImage(host.render())
        val color = bitmap.getColor(bitmap.width - 4, bitmap.height - 4)
        val luminance = (0.299 * ((color shr 16) and 0xff) + 0.587 * ((color shr 8) and 0xff) + 0.114 * (color and 0xff)) / 255
        return luminance < 0.5
    }

    /** Scrolls the column on top (the hub's, over the chat list's) by [by], as a swipe does (its ScrollBy action). */
    private fun scroll(host: ComposeHost, by: Float) {
        AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: error("nothing scrolls")
        host.nodes().last { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, by)
        AppDriver.frame(host)
    }

    @Test
    fun theHubOpensFromThePickerAndTheThemeAndNotificationsChosenThereHoldAfterARestart() {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada Lovelace")
        click(host, "Settings")
        // The hub's top: the profile's initials and name, the theme row, then the sections.
        assertNotNull(awaitText(host, "AL"))
        assertNotNull(awaitText(host, "ACCOUNT"))
        assertNotNull(awaitText(host, "APPLICATION"))
        assertFalse(darkCorner(host))

        click(host, "Switch to Dark Mode")
        assertNotNull(awaitText(host, "Switch to Light Mode"))
        assertEquals("Dark", ApiClient.getPrefs().themeMode.get())
        assertTrue(darkCorner(host))
        // the application's rows are below the window's fold: a swipe up brings them in, one down takes the hub back
        scroll(host, 1000f)
        click(host, "Notifications")
        assertFalse(ApiClient.getPrefs().notifications.get())

        scroll(host, -1000f)
        click(host, "Close")
        assertTrue(awaitGone(host, "ACCOUNT"))

        // The app starts again as its restart does it, after the process (and the preferences it
        // kept in memory) ended.
        shadowOf(SimplexApp.instance).clearNextStartedActivities()
        @Suppress("UNCHECKED_CAST")
        (ActivityFinishAction(null as Continuation<Any?>?) as Function2<Any?, Any?, Any?>).invoke(GlobalScope, null)
        val next = shadowOf(SimplexApp.instance).nextStartedActivity
        app.model.SettingsRepository.storeFile = null
        SimplexApp.instance.onCreate()
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val again = activity.composeHost!!
        click(again, "Ada Lovelace")
        assertTrue(darkCorner(again))
        click(again, "Settings")
        assertNotNull(awaitText(again, "Switch to Light Mode"))
        assertFalse(ApiClient.getPrefs().notifications.get())
        // Back closes the hub, and the app stays.
        activity.onBackPressed()
        assertTrue(awaitGone(again, "ACCOUNT"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theHubsAccountRowOpensTheProfileSetupWhereAnotherProfileBecomesTheCurrentOne() {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada Lovelace")
        click(host, "Settings")
        click(host, "Create profile")
        assertTrue(awaitGone(host, "ACCOUNT"))
        assertNotNull(awaitText(host, "Display name"))
        type(host, "Grace")
        click(host, "Create")
        assertTrue(awaitGone(host, "Display name"))
        assertEquals("Grace", ChatEngine.activeUser()?.displayName)
        assertEquals(listOf("Ada Lovelace", "Grace"), ChatEngine.listUsers().map { it.displayName })
    }

    @Test
    fun theThemeFollowsTheSavedModeAndTheSystemOnlyWhileNoneIsChosen() {
        val settings = core.SettingsState(ApiClient.getPrefs())
        // A fresh install follows the system.
        assertFalse(settings.isDarkMode(false))
        assertTrue(settings.isDarkMode(true))
        for ((mode, dark) in listOf("Light" to false, "Dark" to true, "HighContrast" to true, "Wallpaper" to true)) {
            ApiClient.getPrefs().themeMode.set(mode)
            assertEquals(mode, dark, settings.isDarkMode(!dark))
        }
        // The theme row saves the mode opposite to the one that shows.
        core.ToggleActions(true, settings, 2).invoke()
        assertEquals("Light", ApiClient.getPrefs().themeMode.get())
    }
}
