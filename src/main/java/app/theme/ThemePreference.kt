package app.theme

import app.model.JsonConfig
import app.model.SettingsRepository

/**
 * The theme that a profile picked for itself (User2.themePreference): its own theme entry, kept in
 * the preferences per profile ([override] reads it; null while the profile has none).
 */
class ThemePreference(@JvmField val userId: Long) {
    /** The profile's theme entry as stored now. */
    val override: ThemeModeOverride?
        get() = SettingsRepository.getString("userTheme.$userId")?.let { stored ->
            runCatching { JsonConfig.json.decodeFromString(ThemeModeOverride.serializer(), stored) }.getOrNull()
        }
}
