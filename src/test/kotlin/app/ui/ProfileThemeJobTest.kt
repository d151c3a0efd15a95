/*
 * Drives the app under Robolectric from the profile picker through the settings hub and the
 * appearance screen to the profile theme editor. There it picks a green swatch and saves it, then
 * checks both the override stored for the user and the live theme colour. A second test calls
 * ScreenStateMapper directly while the theme mode is set to dark, with a light and a dark
 * override. Each test starts from a fresh install with Startup started. Teardown removes the
 * user's theme key before reinstalling, so the saved colour can't reach the next test.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.AppSettings
import app.theme.ScreenStateMapper
import app.theme.ThemeColors
import app.theme.ThemeMode
import app.theme.ThemeModeOverride
import app.theme.ThemeModeOverrides
import app.theme.ThemePreference
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.clickTop
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/** The profile's own theme (ThemeModeContent), opened from the appearance screen: a colour picked and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ProfileThemeJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        // The key is removed only when there is a current user, by putting null under
        // "userTheme.<userId>". refreshCurrentTheme then recomputes currentTheme so the green no
        // longer applies.
        AppSettings.currentUser.value?.let { app.model.SettingsRepository.putString("userTheme.${it.userId}", null) }
        app.theme.refreshCurrentTheme()
        AppDriver.freshInstall()
    }

    @Test
    fun aColourPickedForTheProfileIsSavedAsItsThemeAndApplied() {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada Lovelace")
        click(host, "Settings")
        AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: error("nothing scrolls")
        // Of all nodes with a ScrollBy action, the last one is taken as the column drawn on top,
        // which is the hub's. Scrolling it down by 1000 px brings the Appearance row into view,
        // and frame lets the layout settle before the click.
        host.nodes().last { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1000f)
        frame(host)
        click(host, "Appearance")
        clickTop(host, "Profile theme")
        // A swatch is matched by its content description containing the ARGB hex, so the test
        // doesn't depend on where the swatch sits in the grid.
        val isGreen = { node: androidx.compose.ui.semantics.SemanticsNode -> node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("#FF4CAF50") == true }
        AppDriver.awaitNode(host, isGreen) ?: error("no green swatch")
        // last picks the topmost matching node, and the click lands on the centre of its bounds in
        // window coordinates.
        host.click(host.nodes().last(isGreen).boundsInWindow.center)
        frame(host)
        clickTop(host, "Save")
        frame(host)

        val userId = AppSettings.currentUser.value!!.userId
        // The hex string kept in the user's override must equal the one in the swatch's
        // description. The theme's primary colour must be the same value as a Compose Color.
        assertEquals("#FF4CAF50", ThemePreference(userId).override!!.colors.accent)
        assertEquals(Color(0xFF4CAF50), app.theme.currentTheme.value.colors.primary)
    }

    @Test
    fun theProfilesThemeThatTheSyncBuildsIsTheOneOfTheModeInEffect() {
        val own = ThemeModeOverrides(
            light = ThemeModeOverride(ThemeMode.LIGHT, ThemeColors(accent = "#FF4CAF50")),
            dark = ThemeModeOverride(ThemeMode.DARK, ThemeColors(accent = "#FFF44336")),
        )
        // applyTheme changes global state. The finally block puts back "SYSTEM" even when the
        // assertion fails, so later tests don't start in dark mode.
        ScreenStateMapper.applyTheme("Dark")
        try {
            // With "Dark" in effect, mapping must take the dark override's accent, F44336, rather
            // than the light one's 4CAF50.
            assertEquals(Color(0xFFF44336), ScreenStateMapper.map(own, emptyList<Any>()).colors.primary)
        } finally {
            ScreenStateMapper.applyTheme("SYSTEM")
        }
    }
}
