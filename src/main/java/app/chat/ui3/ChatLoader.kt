package app.chat.ui3

/** Loads the chats of an account for a key (the settings' timed loads). */
fun interface ChatLoader {
    suspend fun load(accountId: Long?, key: String): Any?
}
