package app.model

/**
 * The store's saved on/off state (AppPreferences.repository): StateAction loads it, applies a
 * changed one and clears it; kept in SettingsRepository under one key.
 */
class StoreStateRepository internal constructor(private val key: String) {
    /** The saved state; null while none is saved. */
    fun load(): Boolean? = SettingsRepository.getString(key)?.toBoolean()

    /** Saves [enabled] as the store's state. */
    fun save(enabled: Boolean) = SettingsRepository.putString(key, enabled.toString())

    /** Forgets the saved state (StateAction's reset calls it with null). */
    @JvmField val clear: (Any?) -> Unit = { SettingsRepository.putString(key, null) }
}
