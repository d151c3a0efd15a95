package app.model

import androidx.compose.runtime.State

// Names that the chat's item files (app.chat.ui.ChatItemContent and its bubbles) give to the model.

/** A group chat, as the chat's item files name it. */
typealias GroupChatInfo = GroupChat

/** The avatar beside a message: the member who sent it (null where no avatar shows). */
typealias Avatar = GroupMember?

/** The actions that a message's menu offers. */
typealias ActionList = List<*>

/** The store of the app's preferences, as the chat's item files name it (SettingsStore.instance().chat). */
typealias SettingsStore = SettingsRepository

/** The preferences of the chat's appearance (AppPreferences.chat). */
object ChatAppearance {
    /** The bubbles' style: "rounded" (no tails, the default) or "tail" (preference "chatBubbleStyle"). */
    val bubbleStyle: State<String?> by lazy { SettingsRepository.stringPref("chatBubbleStyle", "rounded").state }
}

/** The controller of the chat core, as a group's message item names it. */
typealias ChatController = ApiClient

/** A chat, as a group's message item names it. */
typealias ChatRoom = Album
