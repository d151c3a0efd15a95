package app.model

/** What an account is synced with (app.chat.ui.SettingsSyncAction): a [Switch] set on or off. */
interface SwitchOption {
    /** Whether the switch is on. */
    val enabled: Boolean
}
