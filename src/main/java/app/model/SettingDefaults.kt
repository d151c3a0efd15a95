package app.model

/** The settings' default values: [enabled], the chat screens' flag (FlagHolder.flag). */
class SettingDefaults(@JvmField val enabled: Boolean = true) : AppSettings() {
    /** The flag set per chat (by its id), where it differs from [enabled]. */
    val perChat: MutableMap<Long, Boolean> = androidx.compose.runtime.mutableStateMapOf()

    /** Sets the flag of [album]'s chat to [value] (SuspendToggleTask). */
    fun apply(album: Album, value: Boolean) {
        perChat[album.id] = value
    }
}
