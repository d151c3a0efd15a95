package app.player

import text.LocalizedText
import text.localized

/** The texts of the player's and recorder's messages. */
object ResourceStrings {
    @JvmStatic
    fun get(res: LocalizedText): String = localized(res)
}
