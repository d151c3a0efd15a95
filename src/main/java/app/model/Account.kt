package app.model

/** A chat's settings as its screens edit them: the saved ones, and a draft beside them. */
@kotlinx.serialization.Serializable
class Account(
    /** How long the chat keeps its messages: on or off, and the period in seconds. */
    @kotlinx.serialization.Serializable(with = TimedMessagesGroupPreferenceSerializer::class)
    val retention: RoomFlags = RoomFlags(GroupFeatureEnabled.OFF),
) {
    /** The settings' id, as the details pages' subtitles show it: these settings have none. */
    val id: Long? get() = null

    /** These settings with [retention] in place of the current one. */
    fun copy(retention: RoomFlags = this.retention): Account = Account(retention)
}
