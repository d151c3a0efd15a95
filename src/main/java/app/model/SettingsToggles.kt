package app.model

import app.theme.ThemeEntry

/** A setting's on/off value. */
data class ToggleSetting(val key: String, val enabled: Boolean) {
    /** The same setting turned to [enabled]. */
    fun copyWith(enabled: Boolean): ToggleSetting = copy(enabled = enabled)
}

/** A settings row's toggle: its setting and whether a change asks for a confirmation. */
class ToggleItem(val setting: ToggleSetting, val confirm: Boolean)

/** A remote host to sync with, by its id. */
class SyncTarget(val id: Long)

/** The themes that the app offers. */
class ThemeCatalog(val entries: () -> List<ThemeEntry>)

/** The app's registry of what it offers, reached through [current]. */
class AppRegistry(val themeCatalog: ThemeCatalog) {
    companion object {
        private val registry = AppRegistry(ThemeCatalog { emptyList() })

        /** The registry of this run. */
        fun current(): AppRegistry = registry
    }
}
