package app.model

/** A chat's live status as the settings show it: whether the contact is typing. */
data class ChatStatus(val typing: Boolean = false)

/** A mode picked in a settings choice, by its name. */
class ModeOption(val name: String)

/** A group option picked in a settings choice, by its name. */
class GroupOption(val name: String)
