package app.model

/** A sent or received item with the chat it is in, as the send call answers it. */
class AChatItem(val chatInfo: ChatInfo, val details: ChatMessage)

/** The controller of the chat core (ApiClient), as the chat screens reach it from the facade. */
val AppSettings.Companion.settingsRepository: ApiClient get() = ApiClient

/**
 * Sends the composed messages of [params] to their chat (ApiClient.sendMessage) and answers each
 * sent item with that chat's info; null when the send failed or the chat is not known.
 */
suspend fun ApiClient.fetchRoutes(rhId: Long?, params: RequestParams): List<AChatItem>? {
    val sent = sendMessage(rhId, params) ?: return null
    val info = AccountRepository.chats.value
        .firstOrNull { it.chatInfo.chatType() == params.kind && it.id == params.chatId }?.chatInfo
        ?: apiGetChat(rhId, params.kind, params.chatId)?.chatInfo
        ?: return null
    return sent.map { AChatItem(info, it) }
}

/**
 * Adds [item] to the end of the items of its chat ([chatInfo]) in the chats that the UI shows, and
 * lists that chat first; [rhId] is the remote host the caller names (not used: one host here).
 */
fun AccountRepository.saveRoute(rhId: Long?, chatInfo: ChatInfo, item: ChatMessage) {
    val old = chats.value.firstOrNull { it.chatInfo.chatType() == chatInfo.chatType() && it.id == chatInfo.id }
    addChat(Chat(old?.remoteHostId, chatInfo, (old?.chatItems ?: emptyList()) + item, old?.chatStats ?: ChatStats(), old?.favorite ?: false, old?.labels.orEmpty()))
}

/**
 * Puts [item] in place of its old copy (same itemId) in its chat ([chatInfo]) among the chats that
 * the UI shows; an item not listed yet is added as [saveRoute] adds it.
 */
fun AccountRepository.upsertChatItem(rhId: Long?, chatInfo: ChatInfo, item: ChatMessage) {
    val old = chats.value.firstOrNull { it.chatInfo.chatType() == chatInfo.chatType() && it.id == chatInfo.id }
    if (old == null || old.chatItems.none { it.itemId == item.itemId }) return saveRoute(rhId, chatInfo, item)
    chats.value = chats.value.map { chat ->
        if (chat !== old) chat else Chat(chat.remoteHostId, chatInfo, chat.chatItems.map { if (it.itemId == item.itemId) item else it }, chat.chatStats, chat.favorite, chat.labels)
    }
}

/** [upsertChatItem] on the local host, as other callers name it. */
fun AccountRepository.applyMessage(chatInfo: ChatInfo, item: ChatMessage) = upsertChatItem(null, chatInfo, item)
