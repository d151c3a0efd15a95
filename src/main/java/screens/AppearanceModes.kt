package screens

import app.theme.currentTheme

/** The theme mode in effect, by the name that the preference themeMode keeps ("SYSTEM", "Light", "Dark", …). */
open class AppearanceMode(val name: String) {
    /** The colours that the mode shows now. */
    fun palette(): androidx.compose.material.Colors = currentTheme.value.colors

    companion object {
        const val SYSTEM = "SYSTEM"
    }
}

/** A theme mode of the user's own colours (a custom theme's name). */
class CustomAppearanceMode(name: String) : AppearanceMode(name)
