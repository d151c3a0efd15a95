package theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.theme.ThemeOverrides
import kotlinx.serialization.json.Json

// The theme names that the servers, theme and run-mode settings bodies (app/settings/ui/SettingsScreenLambda.kt) read.

/** Light or dark (app.theme.ThemeMode). */
typealias ThemeMode = app.theme.ThemeMode

/** A user theme: its base and colour overrides (app.theme.ThemeOverrides). */
typealias ThemeDefinition = ThemeOverrides

/** The theme in effect: its colours. */
class ThemeState(@JvmField val colors: Colors)

/** The app colours of a theme (packed colours). */
class ColorSet(@JvmField val sent: Long, @JvmField val received: Long)

/** The accent palette of a theme (packed colours). */
class Palette(private val colors: Colors) {
    fun highlight(): Long = colors.primary.value.toLong()
    fun highlightVariant(): Long = colors.primaryVariant.value.toLong()
    fun muted(): Long = colors.secondary.value.toLong()
    fun mutedVariant(): Long = colors.secondaryVariant.value.toLong()
}

/** The settings screens' theme values. */
object AppTheme {
    /** Space between a row's items and between sections (dp). */
    const val itemSpacing = 8f
    const val sectionSpacing = 16f

    /** The theme in effect. */
    @JvmField val themeState: State<Any?> = mutableStateOf(ThemeState(lightColors()))

    private fun colors(): Colors = (themeState.value as ThemeState).colors

    @JvmStatic
    fun appColors(@Suppress("UNUSED_PARAMETER") composer: Composer): ColorSet =
        ColorSet(colors().primary.value.toLong(), colors().surface.value.toLong())

    @JvmStatic
    fun palette(@Suppress("UNUSED_PARAMETER") composer: Composer): Palette = Palette(colors())
}

/** Fixed colours of the settings screens (packed). */
object ThemeColors {
    @JvmField val warning: Long = Color(0xFFFF9800).value.toLong()
    @JvmField val surface: Long = Color(0xFFF2F2F2).value.toLong()
}

/** A text field's background colours: for a valid and an invalid value. */
class FieldColors(private val validColor: Long, private val invalidColor: Long) {
    fun valid(): Long = validColor
    fun invalid(): Long = invalidColor
}

/** Exports a user theme as text. */
class ThemeExporter {
    fun export(definition: ThemeDefinition): String = Json.encodeToString(ThemeOverrides.serializer(), definition)
}

/** The colour of a theme colour key in [mode] (kind 1): the key's base colour for that mode. */
class ModeColor(private val mode: ThemeMode, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = key
}
