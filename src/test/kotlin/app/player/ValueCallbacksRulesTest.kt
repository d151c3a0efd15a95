/*
 * Calls DispatchingCallback with two codes and collects what each passes to its consumer. Code 16,
 * given a theme file's URI, imports the file as a ThemeModeOverride. Code 4, given seconds, gives
 * a named period.
 */
package app.player

import com.ixvinia.app.SimplexApp
import app.model.CustomDuration
import app.model.OneDay
import app.model.OneYear
import app.theme.LightColors
import app.theme.ScreenDetails
import app.theme.ScreenTab
import app.theme.ThemeColors
import app.theme.ThemeMode
import app.theme.ThemeModeOverride
import app.theme.ThemeOverrides
import app.theme.toHex
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.ThemeExporter

/** The settings' value callbacks (DispatchingCallback): a theme file's import and the periods that seconds stand for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class)
class ValueCallbacksRulesTest {
    @Test
    fun anImportedThemeKeepsOnlyWhatDiffersFromItsBaseAndAnUnreadableFileIsSkipped() {
        val theme = ThemeOverrides(
            base = ScreenTab.Light,
            colors = ThemeColors(accent = LightColors.primary.toHex(), title = "#FF123456"),
            wallpaper = ScreenDetails(filename = "cats", scale = 1f, backgroundImage = "#FF010203"),
        )
        // The accent is set to the Light base's own primary colour so the import can drop it as
        // unchanged.
        val file = File.createTempFile("theme", ".json").apply { writeText(ThemeExporter().export(theme)) }
        val imported = mutableListOf<Any?>()
        DispatchingCallback(16) { imported.add(it) }(file.toURI())
        // The missing file adds nothing: single() below proves exactly one entry came from both
        // calls.
        DispatchingCallback(16) { imported.add(it) }(File(file.parentFile, "missing.json").toURI())
        val entry = imported.single() as ThemeModeOverride
        assertEquals(ThemeMode.LIGHT, entry.mode)
        assertEquals(ThemeColors(title = "#FF123456"), entry.colors)
        // The expected details are built without the scale of 1f that was exported.
        assertEquals(ScreenDetails(filename = "cats", backgroundImage = "#FF010203"), entry.wallpaper)
    }

    @Test
    fun secondsBecomeTheirNamedPeriodAndNoneIsNull() {
        val picked = mutableListOf<Any?>()
        // 86400 is 24 × 3600 and maps to OneDay; 31536000 is 365 × 86400 and maps to OneYear. 3600
        // has no named period and becomes CustomDuration(3600), while 0 and null both give null.
        listOf(86400, 31536000, 3600, 0, null).forEach { DispatchingCallback(4) { v -> picked.add(v) }(it) }
        assertEquals(listOf(OneDay, OneYear, CustomDuration(3600), null, null), picked)
    }
}
