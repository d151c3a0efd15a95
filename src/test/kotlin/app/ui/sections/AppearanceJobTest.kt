/*
 * Reaches the appearance screen from the settings hub and tests two choices there: the theme mode,
 * and an accent colour. The mode test judges the result by sampling a pixel of the rendered
 * window. The colour test reads the saved override and the live theme. Both tests share one scroll
 * helper. Teardown resets themeMode and the saved overrides and refreshes the theme before
 * reinstalling, so no later test starts dark or coloured.
 */
package app.ui.sections

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.ApiClient
import chatcore.ChatEngine
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.frame
import com.ixvinia.app.SimplexApp
import org.jetbrains.skia.Bitmap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/** The appearance screen (ColumnWithScrollBarContent), opened from the settings hub: the theme's mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class AppearanceJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        ApiClient.getPrefs().themeMode.set("SYSTEM")
        ApiClient.getPrefs().listHolder.set(emptyList())
        app.theme.refreshCurrentTheme()
        AppDriver.freshInstall()
    }

    /** Whether the window's bottom right corner (the background) is dark. */
    private fun darkCorner(host: ComposeHost): Boolean {
        frame(host)
        // Renders the window into a skia Bitmap and samples a pixel 4 px in from the bottom-right
        // corner, inside the edge.
        val bitmap = Bitmap.makeFromImage(host.render())
        val color = bitmap.getColor(bitmap.width - 4, bitmap.height - 4)
        // Luminance weights the red, green and blue bytes of the ARGB int by 0.299, 0.587 and
        // 0.114 and scales the sum to 0..1. For example, 0xFF121212 gives 18/255 ≈ 0.07, which
        // counts as dark, while 0xFFFFFFFF gives 1.0, which counts as light.
        val luminance = (0.299 * ((color shr 16) and 0xff) + 0.587 * ((color shr 8) and 0xff) + 0.114 * (color and 0xff)) / 255
        return luminance < 0.5
    }

    /** Scrolls the column on top (the hub's, over the chat list's) down, as a swipe up does (its ScrollBy action). */
    private fun scrollDown(host: ComposeHost) {
        AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: error("nothing scrolls")
        // The last node with a ScrollBy action is the column drawn on top.
        val column = host.nodes().last { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        // A ScrollBy of (0, 1000) moves the content up by 1000 px, which brings rows below the
        // fold into view.
        column.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1000f)
        frame(host)
    }

    @Test
    fun theModeChosenThereIsSavedAndTheWindowFollowsIt() {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada Lovelace")
        click(host, "Settings")
        // The hub's row is below the window's fold: a swipe up brings it in.
        scrollDown(host)
        click(host, "Appearance")
        assertNotNull(awaitText(host, "System"))
        // With System selected on this configuration the corner is light. This is the baseline for
        // the Dark check below.
        assertFalse(darkCorner(host))

        click(host, "Dark")
        // The Dark choice is stored as "Dark", while System is stored as "SYSTEM". Each assertion
        // matches the exact string written.
        assertEquals("Dark", ApiClient.getPrefs().themeMode.get())
        assertTrue(darkCorner(host))
        click(host, "System")
        assertEquals("SYSTEM", ApiClient.getPrefs().themeMode.get())
        assertFalse(darkCorner(host))
    }

    /** A colour row of the theme (SpaceBetweenSectionContent's Accent) opened, and a colour tapped there. */
    @Test
    fun aColourChosenInItsRowIsSavedAndApplied() {
        ChatEngine.createActiveUser("Ada Lovelace")
        AppDriver.onboarded()
        val host = AppDriver.start().second
        click(host, "Ada Lovelace")
        click(host, "Settings")
        scrollDown(host)
        click(host, "Appearance")
        val row = awaitText(host, "Accent") ?: error("no Accent row")
        val column = host.nodes().last { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        // Scrolls by the row's top minus 600 so that the Accent row ends up about 600 px from the
        // window's top. For example, a row top at 1500 scrolls by 900. A row already above 600
        // gives a negative amount, which scrolls up.
        column.config[SemanticsActions.ScrollBy].action!!.invoke(0f, row.boundsInWindow.top - 600f)
        click(host, "Accent")
        // The red swatch is found by the hex in its content description. The `!!` below fails the
        // test if no such swatch appears.
        val red = AppDriver.awaitNode(host) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("#FFE53935") == true }
        host.click(red!!.boundsInWindow.center)
        frame(host)

        // single requires that exactly one override was saved in listHolder, holding the tapped
        // accent.
        assertEquals("#FFE53935", ApiClient.getPrefs().listHolder.get().single().colors.accent)
        assertEquals(Color(0xFFE53935), app.theme.currentTheme.value.colors.primary)
    }
}
