package app.model

/** How the open chat shows: as usual, or with a report being written beside it. */
enum class ChatMode { Default, Report }

/** A chat that a prompt offers to open. */
typealias ChatTarget = ChatInfo

/** Opens a chat ([open]), as a prompt's confirm button runs it. */
fun interface ChatOpener {
    fun open(target: ChatTarget)
}

/** A prompt that waits to be shown once the dialogs allow it; [handled] once it was answered. */
class PendingPrompt(@JvmField val handled: Boolean = false)

/** A group's entry in the chats list: its [group], whose [GroupSyncSettings] say whether it syncs. */
class GroupChatItem(@JvmField val group: GroupSyncGroup?)

/** A group as the sync reads it: its [settings]. */
class GroupSyncGroup(@JvmField val settings: GroupSyncSettings?)

/** Whether a group's sync is on. */
class GroupSyncSettings(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}
