package core

import android.content.Context
import emoji.EmojiConfig

/** Settings-side helpers. */
object SettingsHelper {
    /** The emoji configuration over the system's downloadable font provider; null where the device has none (as here). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun createEmojiConfig(context: Context): EmojiConfig? = null
}
