package settings

import androidx.compose.runtime.Composer

/** A setting that a settings screen lists by its [title]. */
class SettingItem(val title: String) {
    companion object {
        /** The setting that the open screen edits: none while the appearance screen shows its own list. */
        @JvmStatic
        fun current(composer: Composer): SettingItem? = null
    }
}
