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
}

/** Whether these colours are a dark palette. */
fun Colors.isDark(): Boolean = !isLight
