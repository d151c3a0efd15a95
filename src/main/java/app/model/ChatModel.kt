package app.model

/** The chat model as the composer's actions name it; its chats context is the account's chats (AccountRepository). */
object ChatModel {
    typealias ChatsContext = AccountRepository
}

/** A direct chat as the composer's actions name it: the chat with a [DirectChat.contact]. */
typealias ContactChatInfo = DirectChat
