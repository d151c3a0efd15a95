package app.chat.layout

import androidx.compose.runtime.MutableState
import app.chat.ui.ShareCoroutine
import app.model.AccountRepository
import app.model.AddressRef
import app.model.Album
import app.model.ApiClient
import app.model.AppSettings
import app.model.CIReactionCount
import app.model.ChatInfo
import app.model.MessageItem
import app.model.MessageWithMentions
import app.model.RequestParams
import app.ui.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The answers that a message's request takes from its chat: a reaction's toggle, a payment request's decline or cancel. */
object RequestActions {
    /**
     * Sends [text] (a payment request's answer, e.g. "…::DECLINED::Declined") to the chat [chat] as
     * a reply to [request]; once the core took it, the chats are read again into [repository] and
     * [onSent] gets the text and the request. [plainText] keeps the answer as plain text (the only
     * form the core takes here).
     */
    @JvmStatic
    fun sendResponse(
        plainText: Boolean, scope: CoroutineScope, chat: Album, request: MessageItem, repository: AccountRepository,
        onSent: (Any?, Any?) -> Any?, text: String,
    ) {
        scope.launch(Dispatchers.IO) {
            val info = chat.chatInfo
            val message = MessageWithMentions(null, request.itemId, AddressRef(text), emptyList())
            val sent = AppSettings.apiClient.sendMessage(chat.remoteHostId, RequestParams(info.chatType(), info.chatId(), info.member(), false, null, listOf(message)))
            if (sent != null) {
                repository.refreshState(chat.remoteHostId)
                onSent(text, request)
            }
        }
    }

    /**
     * A tap on the reaction [reaction] under [item] of chat [chat] (remote host [rhId]): the user's
     * reaction is taken back when given, else given, through the core (ShareCoroutine); [busy] is
     * true meanwhile, [error] gets the core's refusal, and [onDone] runs after.
     */
    @JvmStatic
    fun processRequest(
        chat: ChatInfo, busy: MutableState<Boolean>, reaction: CIReactionCount, onDone: () -> Any?, error: MutableState<Any?>,
        rhId: Long?, item: MessageItem, onResult: (Any?, Any?) -> Any?,
    ) {
        busy.value = true
        AppDispatchers.launch {
            ApiClient.lastError.value = null
            ShareCoroutine(rhId, chat, item, !reaction.userReacted, reaction.reaction).share()
            error.value = ApiClient.lastError.value?.message
            busy.value = false
            onDone()
        }
    }
}
