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

    /** Puts the wallpaper [setting] into the theme entry that [state] holds (a new one when it holds none). */
    @JvmStatic
    fun updateState(setting: app.ui.Setting?, state: androidx.compose.runtime.MutableState<Any?>) {
        state.value = ((state.value as? ThemeModeOverride) ?: ThemeModeOverride()).copy(wallpaper = setting?.toDetails())
    }

    /** Puts the wallpaper [setting] into [override] (a new entry without one) and the result into [state]; true: applied. */
    @JvmStatic
    fun applySetting(setting: app.ui.Setting, override: ThemeModeOverride?, state: androidx.compose.runtime.MutableState<Any?>): Boolean {
        state.value = (override ?: ThemeModeOverride()).copy(wallpaper = setting.toDetails())
        return true
    }

    /** The theme in effect (currentTheme's value), which a chat's own theme is built over. */
    val defaultState: ActiveTheme get() = currentTheme.value

    /** The defaults that a theme sync (app.chat.ui.StateSyncJob) builds over. */
    @JvmField val DEFAULT: app.model.ThemeDefaults = app.model.ThemeDefaults()

    /** The theme in effect with the user's own theme ([userOverrides]) and the stored [themes] filling in (StateSyncJob). */
    @JvmStatic
    fun map(userOverrides: ThemeModeOverrides?, themes: List<*>): ActiveTheme = buildTheme(null, null, userOverrides, themes)

    /**
     * The theme of a chat that has its own ([override], for the mode in effect): over [base] (null:
     * the saved one), with the user's own theme ([userOverrides], for the same mode; without [override],
     * for [base]'s or else the mode in effect) and the stored [themes] filling in what it doesn't set.
     */
    @JvmStatic
    fun buildTheme(base: ScreenTab?, override: ThemeModeOverride?, userOverrides: ThemeModeOverrides?, themes: List<*>): ActiveTheme =
        resolveActiveTheme(base, override, userOverrides?.resolve((override?.mode ?: base?.mode ?: currentTheme.value.base.mode) == ThemeMode.DARK), themes.filterIsInstance<ThemeOverrides>())

    /** Applies the theme [id]; null leaves the theme as it is. */
    @JvmStatic
    fun setThemeId(id: String?) {
        if (id != null) applyTheme(id)
    }
}

/** Whether these colours are a dark palette. */
fun Colors.isDark(): Boolean = !isLight

/** A wallpaper source as the theme entry stores it: a preset by its file name, an image by its key. */
fun app.ui.Setting.toDetails(): ScreenDetails = when (this) {
    is app.ui.Preset -> ScreenDetails(filename = filename, scale = scale)
    is app.ui.ImageSpec -> ScreenDetails(scale = scale, scaleType = scaleType, settingKey = filename)
    else -> ScreenDetails(scale = scale)
}
