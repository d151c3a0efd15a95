/*
 * Clears a chat through appSettings.api.clearChat. When that returns a chat, it applies the
 * removal on Dispatchers.Main, closes the chat if it is the active one, removes it from ChatCache
 * and calls onCleared. A null result returns early and skips every later step.
 */
package app.chat.ui

import app.core.ChatCache
import app.model.AppSettings
import app.model.ChatInfo
import app.model.ChatRoom
import app.model.Contact
import app.ui.DialogHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearChatContinuation(chatInfo: ChatInfo, appSettings: AppSettings, chatRoom: ChatRoom, contact: Contact, onCleared: (() -> Unit)?) {
    val chatId = chatInfo.id
    val chat = appSettings.api.clearChat(chatId, chatRoom.timestamp(), contact)
    if (chat == null) {
        return
    }
    withContext(Dispatchers.Main) {
        applyChatRemoval(contact, appSettings, chatId, chatRoom, chat)
    }
    // close the chat if it is the one currently open
    val activeChatId = appSettings.activeChatId
    // Matched against chatRoom.id, while clearChat received chatInfo.id.
    if (activeChatId.value == chatRoom.id) {
        activeChatId.value = null
        DialogHost.instance.dismiss()
    }
    ChatCache.getInstance().remove(chatRoom.id)
    onCleared?.invoke()
}
