package app.model

/** A chat's settings as its screens edit them: the saved ones, and a draft beside them. */
@kotlinx.serialization.Serializable
class Account(
    /** How long the chat keeps its messages: on or off, and the period in seconds. */
    @kotlinx.serialization.Serializable(with = TimedMessagesGroupPreferenceSerializer::class)
    val retention: RoomFlags = RoomFlags(GroupFeatureEnabled.OFF),
    /** The profile's display name, full name ([alias]) and short description ([key]), as the address sheet edits them. */
    val name: String = "",
    val alias: String = "",
    val key: String = "",
) {
    /** The settings' id, as the details pages' subtitles show it: these settings have none. */
    val id: Long? get() = null

    /** These settings with [retention] in place of the current one. */
    fun copy(retention: RoomFlags = this.retention): Account = Account(retention, name, alias, key)
}

/**
 * Whether [name] can be [account]'s display name: not blank, no space at either end, and no other
 * profile of this device has it.
 */
fun isValidName(name: String, account: Account): Boolean =
    name.isNotBlank() && name.trim() == name &&
        (name == account.name || AppSettings.users.value.orEmpty().none { it.displayName == name })
