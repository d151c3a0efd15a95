package app.chat.ui2

/** What a chat's player holds (MediaPlaybackCoroutine reads it): the path of the chat's [sound], null for none. */
class PlayerState(@JvmField val sound: String?)
