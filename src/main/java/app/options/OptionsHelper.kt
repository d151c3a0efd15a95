package app.options

import app.model.ChatInfo

/** What the option lists show of a chat. */
object OptionsHelper {
    /** The name that [info]'s chat is shown under. */
    @JvmStatic
    fun displayNameOf(info: ChatInfo): String = info.displayName
}
