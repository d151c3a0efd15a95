package app.model

// The fields of the settings drafts under the names that the settings' callbacks give them.

/** Timed messages' preference from its [period] in seconds (null: none set) and whether it is on ([action]). */
fun RoomFlags(period: Int?, action: EnableState): RoomFlags = TimedMessagesGroupPreference(action, period)

/** An entry of a list that the user orders, by the id it is saved under ([location]). */
data class MessageRef(val location: Long)
