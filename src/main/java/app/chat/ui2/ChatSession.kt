package app.chat.ui2

/** Whose chats a screen starts with: the current profile's when it is the only one shown. */
enum class ChatSession {
    CURRENT_USER,
}
