package app.theme

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.model.ApiClient
import app.model.ColorParser
import app.ui.ThemedColorSource
import kotlinx.serialization.Serializable

/**
 * A profile's or a chat's own theme: its overrides of the light and of the dark mode (either may
 * be unset). The companion holds the steps of the theme editor (ReloadAction, ProfileBuilder).
 */
@Serializable
data class ThemeModeOverrides(
    val light: ThemeModeOverride? = null,
    val dark: ThemeModeOverride? = null,
) {
    /** The override of the dark mode when [dark], else the one of the light mode. */
    fun resolve(dark: Boolean): ThemeModeOverride? = if (dark) this.dark else light

    /** [resolve], as the chat page (ChatItemComposable) names it. */
    fun getOverride(dark: Boolean): ThemeModeOverride? = resolve(dark)

    companion object {
        /** The app's preferences, where the stored themes live (ColorDefaults.parser). */
        @JvmField
        val parser: ColorParser = ApiClient.getPrefs() as ColorParser

        /**
         * The overrides that apply to the wallpaper [source]: [override] when given, else the
         * profile's own theme ([preference]) when it is for that wallpaper, else the stored theme
         * of [themes] for that wallpaper and the base theme in effect; null when none is.
         */
        @JvmStatic
        fun resolve(source: ThemedColorSource, override: ThemeModeOverride?, preference: ThemePreference?, themes: List<ThemeOverrides>): ThemeModeOverride? {
            if (override != null) return override
            val own = preference?.override
            if (own != null && own.colorSource.isSameSource(source)) return own
            val base = currentTheme.value.base
            val stored = themes.findThemeByMode(source, base.name) ?: return null
            return ThemeModeOverride(base.mode, stored.colors, stored.wallpaper)
        }

        /** Sets the colour that [holder] names to [color] in the override that [state] holds. */
        @JvmStatic
        @JvmName("update")
        fun update(holder: ThemeModeHolder, color: Color?, state: MutableState<Any?>) {
            val current = state.value as ThemeModeOverride
            state.value = current.copy(colors = holder.set(current.colors, color?.toHex()))
        }
    }
}

/** The serializer of [ThemeModeOverrides], as ShapeSerializer hands it out. */
object ThemeModeOverridesSerializer : kotlinx.serialization.KSerializer<ThemeModeOverrides> by ThemeModeOverrides.serializer()
