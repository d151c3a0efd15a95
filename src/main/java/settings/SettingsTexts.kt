/*
 * Holds the settings hub's texts, each a LocalizedText built from a key and its English wording;
 * the hub hands them to localized, as its closing row does with close.
 */
package settings

import text.LocalizedText

/** Texts of the settings hub and of its opener. */
object SettingsTexts {
    @JvmField val settings = LocalizedText("settings", "Settings")
    /**
     * The key is close_settings, not the field's name.
     */
    @JvmField val close = LocalizedText("close_settings", "Close")
    @JvmField val notifications = LocalizedText("notifications", "Notifications")
    @JvmField val developerMode = LocalizedText("developer_mode", "Developer mode")
    @JvmField val network = LocalizedText("network_status", "Network")
    @JvmField val connected = LocalizedText("network_connected", "Connected")
    @JvmField val offline = LocalizedText("network_offline", "Offline")
    @JvmField val restartApp = LocalizedText("restart_app", "Restart app")
    @JvmField val deleteProfile = LocalizedText("delete_profile", "Delete")
    @JvmField val appearance = LocalizedText("appearance", "Appearance")
    @JvmField val clearCaches = LocalizedText("clear_caches", "Clear caches")
    /**
     * The key is socks_proxy, while the field is proxy.
     */
    @JvmField val proxy = LocalizedText("socks_proxy", "SOCKS proxy")
}
