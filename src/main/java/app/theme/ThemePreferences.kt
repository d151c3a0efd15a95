package app.theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Which mode the app shows: the system's (the current theme's), light or dark. */
enum class ThemeAppearance {
    SYSTEM, LIGHT, DARK;

    /** The mode shown with this appearance. */
    fun resolve(): ThemeMode = when (this) {
        LIGHT -> ThemeMode.LIGHT
        DARK -> ThemeMode.DARK
        SYSTEM -> currentTheme.value.base.mode
    }
}

/** The app's theme preferences: its [appearance]. */
class ThemePreferences(@JvmField val appearance: ThemeAppearance = ThemeAppearance.SYSTEM)

/** The theme's state as the theme editor reads it: the [preferences]. */
object ThemeState {
    @JvmField
    val preferences: MutableState<ThemePreferences> = mutableStateOf(ThemePreferences())
}
