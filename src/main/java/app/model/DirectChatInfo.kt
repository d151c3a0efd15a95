package app.model

/** A chat with one contact, as the callers that tell direct chats from groups name it. */
typealias DirectChatInfo = DirectChat
