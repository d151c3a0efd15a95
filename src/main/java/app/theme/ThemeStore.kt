package app.theme

import app.model.ApiClient
import app.model.JsonConfig
import app.model.SettingsRepository
import kotlinx.serialization.builtins.ListSerializer

/**
 * The user's own themes (ThemeOverrides), kept in the app's preferences as one JSON list; the
 * theme resolver (ThemeDefaults' currentTheme) looks a theme up in them by wallpaper and base.
 */
class ThemeStore internal constructor() {
    /** The stored themes, in the order they were saved; none while nothing is stored. */
    fun customThemes(): List<ThemeOverrides> {
        val stored = SettingsRepository.getString(CUSTOM_THEMES_KEY) ?: return emptyList()
        return runCatching { JsonConfig.json.decodeFromString(serializer, stored) }.getOrDefault(emptyList())
    }

    /** Reads the stored themes ([customThemes]), as the chat page's theme asks for them. */
    val provider: () -> List<ThemeOverrides> get() = ::customThemes

    /** Stores [themes] as the user's themes, in place of the ones stored before. */
    fun saveCustomThemes(themes: List<ThemeOverrides>) {
        SettingsRepository.putString(CUSTOM_THEMES_KEY, JsonConfig.json.encodeToString(serializer, themes))
    }

    private companion object {
        const val CUSTOM_THEMES_KEY = "customThemes"
        val serializer = ListSerializer(ThemeOverrides.serializer())
    }
}

private val themeStoreInstance = ThemeStore()

/** The store of the user's themes, as the core's controller hands it out. */
val ApiClient.themeStore: ThemeStore get() = themeStoreInstance
