package app.settings.ui2

import app.model.AccountRepository
import app.model.ChatRequest
import app.model.releaseConnection as showInChats
import state.AppCore

/** AccountRepository.releaseConnection, under the name that this package's tasks call it by. */
fun AccountRepository.releaseConnection(rhId: Long?, request: ChatRequest?) = showInChats(rhId, request)

/** Opens the chat of the pending connection [request] (its key in AppCore.currentChatId); null opens nothing. */
fun releaseChatRequest(request: ChatRequest?) {
    if (request != null) AppCore.currentChatId.value = request.id
}
