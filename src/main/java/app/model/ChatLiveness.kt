package app.model

/**
 * Whether the chat of [info] can still be used: a pending connection while its one-time link
 * waits, a contact while it is active, a group while the user's membership is; other chats always.
 */
class ChatLiveness(private val info: ChatInfo) {
    fun isActive(): Boolean = when (info) {
        is InviteEntry -> info.request.isActive()
        is DirectChat -> info.contact.isActive()
        is GroupChat -> info.groupInfo.membership.isActive()
        else -> true
    }
}
