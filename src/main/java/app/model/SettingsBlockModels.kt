package app.model

import androidx.compose.runtime.Composer

/** The three options of the settings' choice block (SettingsComposables kind 21). */
enum class SettingOption { FIRST, SECOND, THIRD }

/** The platform's state as a settings block reads it in composition. */
object PlatformState {
    /** The current platform settings, or null where the platform keeps none. */
    @JvmStatic
    fun rememberCurrent(composer: Composer): Any? = com.ixvinia.common.platform.platform()
}
