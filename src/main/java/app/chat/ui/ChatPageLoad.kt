package app.chat.ui

import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.Chat
import app.model.ChatMessage
import app.model.LoadRequest
import app.model.User2
import state.AppCore

/**
 * Loads the next page of the open chat (state.AppCore.currentChatId) of the profile [user] through
 * the core: [size] (50 when null) items more than [shown] holds, or all of them with [all]; the
 * chat is listed in AccountRepository with them in place of its items, and with [refresh] the
 * chats are read again after. Answers the page's items; null when [user] is not the active
 * profile, no chat is open or the read failed.
 */
suspend fun ApiClient.loadPage(size: Long?, user: User2, shown: List<ChatMessage>, all: Boolean, refresh: Boolean): List<ChatMessage>? {
    if (apiListUsers()?.firstOrNull { it.activeUser }?.userId != user.userId) return null
    val key = AppCore.currentChatId.value ?: return null
    val chat = AccountRepository.chats.value.firstOrNull { AccountRepository.chatKey(it) == key } ?: return null
    val read = apiGetChat(chat.remoteHostId, chat.chatInfo.chatType(), chat.id) ?: return null
    val items = if (all) read.chatItems else read.chatItems.takeLast(shown.size + (size ?: 50L).toInt())
    AccountRepository.saveAlbum(chat.remoteHostId, chat.id, Chat(read.remoteHostId, read.chatInfo, items, read.chatStats, read.favorite, read.labels))
    if (refresh) AccountRepository.refreshState(chat.remoteHostId)
    return items
}

/**
 * Reads the listed chat [chatId] again from the core (in place of its old copy), then runs
 * [request]'s fetch anew (ReloadCoroutine); false when the chat is not listed or the read failed.
 */
suspend fun AccountRepository.load(chatId: Long, request: LoadRequest): Boolean {
    val chat = findAlbum(chatId) ?: return false
    val read = AppSettings.apiClient.apiGetChat(chat.remoteHostId, chat.chatInfo.chatType(), chat.id) ?: return false
    saveAlbum(read.remoteHostId, read.id, read)
    request.load(true)
    return true
}
