package app.theme

import androidx.compose.material.Colors
import app.model.ApiClient

/** Applies the theme that the settings name: a ScreenTab's name, or "SYSTEM" to follow the system. */
object ScreenStateMapper {
    /** Stores theme as the theme setting and makes the theme it gives the active one. */
    @JvmStatic
    fun applyTheme(theme: String) {
        ApiClient.settings.themeMode.set(theme)
        refreshCurrentTheme()
    }

    /** The catalog's theme to apply: its first entry, null when it has none. */
    @JvmStatic
    fun findEntry(entries: List<ThemeEntry>): ThemeEntry? = entries.firstOrNull()

    /** Sets the settings' picked theme. */
    @JvmStatic
    fun update(selection: ThemeSelection, entry: ThemeEntry?) {
        selection.picked.value = entry
    }

    /** Applies the theme [id]; null leaves the theme as it is. */
    @JvmStatic
    fun setThemeId(id: String?) {
        if (id != null) applyTheme(id)
    }
}

/** Whether these colours are a dark palette. */
fun Colors.isDark(): Boolean = !isLight
