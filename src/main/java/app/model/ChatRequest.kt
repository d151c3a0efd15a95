package app.model

import chatcore.ChatEngine
import chatcore.createInvitation
import chatcore.deleteConnection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The pending contact connections of the active profile: a one-time link it made that nobody has
// connected through yet. Each is listed among the chats (InviteEntry) until it is used or deleted.

/** A pending contact connection, as the core answers it (its PendingContactConnection record). */
@Serializable
@SerialName("com.ixvinia.common.model.PendingContactConnection")
data class ChatRequest(
  val pccConnId: Long,
  /** The one-time link that the connection waits on. */
  val connLinkInv: String? = null,
) {
  /** The key under which state.AppCore.currentChatId names its chat open (AccountRepository.chatKey). */
  val id: String get() = "${ContactConnectionKind.ContactConnection.engineName}:$pccConnId"

  /** Whether the connection still waits on its one-time link. */
  fun isActive(): Boolean = connLinkInv != null
}

/** The chat of a pending connection (ChatInfo's contactConnection case), as Java callers name it (NavLinkContent). */
data class ContactRequestHolder(@JvmField val request: ChatRequest) : ChatInfo() {
  override val id: Long get() = request.pccConnId

  /** A pending connection has no peer yet, so no name. */
  override val displayName: String get() = ""

  /** The pending connection, as the chat page (ChatItemComposable) reads it. */
  val chat: ChatRequest get() = request
}

/** The chat of a pending connection, as the chat page (ChatItemComposable) names it. */
typealias ChatInfoWrapper = ContactRequestHolder

/** The chat of a pending connection, as the Kotlin callers name it. */
typealias InviteEntry = ContactRequestHolder

/** How a chat is deleted: [notify] tells the peer of it. */
data class SendOptions(val notify: Boolean)

/** A new one-time link of the active profile, answered as its pending connection; null on failure. */
suspend fun ApiClient.apiAddContact(rhId: Long?): ChatRequest? = call("addContact") {
  val request = decode(ChatRequest.serializer(), ChatEngine.createInvitation(activeUserId()))
  AccountRepository.releaseConnection(rhId, request)
  request
}

/**
 * Deletes [chat] of the active profile (a pending connection: its link no longer connects anyone)
 * and takes it out of the chats; null when it failed. [options].notify is for a peer, which a
 * pending connection does not have yet.
 */
suspend fun ApiClient.sendInvite(chat: Album, options: SendOptions): Boolean? = call("deleteChat") {
  val info = chat.chatInfo as? InviteEntry
    ?: throw chatcore.EngineException("not a pending connection: ${chat.chatInfo.chatType().engineName}", "chatNotFound")
  ChatEngine.deleteConnection(activeUserId(), info.request.pccConnId)
  AccountRepository.chats.value = AccountRepository.chats.value.filterNot { it.chatInfo is InviteEntry && it.id == info.id }
  true
}

/** Shows the pending connection [request] among the chats: in place of its old copy, or listed when new; null shows nothing. */
fun AccountRepository.releaseConnection(rhId: Long?, request: ChatRequest?) {
  if (request != null) ChatInfoStore().update(rhId, InviteEntry(request))
}
