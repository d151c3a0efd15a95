package app.model

/** The chat model as the composer's actions name it; its chats context is the account's chats (AccountRepository). */
object ChatModel {
    /** The text of the open chat's last item, as the list's sort compares it; null when none is read. */
    @JvmField var previewText: String? = null
    typealias ChatsContext = AccountRepository
}

/** A direct chat as the composer's actions name it: the chat with a [DirectChat.contact]. */
typealias ContactChatInfo = DirectChat
