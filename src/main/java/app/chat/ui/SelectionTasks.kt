package app.chat.ui

import app.model.ApiClient
import app.model.Chat
import app.model.RemoteHost
import app.model.RequestParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reads the chats of remote host [id] again, so that item [itemId] that a list scrolled to is loaded. */
class ItemLoadTask(private val id: Long?, private val itemId: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.model.AccountRepository.refreshState(id)
    }
}

/** Sends [text] to [chat] (on [host]) as a text message. */
class MessageTask(private val chat: Chat, private val host: RemoteHost?, private val text: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient.sendMessage(chat.remoteHostId, RequestParams(chat.chatInfo.chatType(), chat.chatInfo.apiId, null, false, null, listOf(text)))
    }
}

/** Whether a chat sends delivery receipts: yes, no, or as the profile's default. */
sealed class SendReceipts
object SendReceiptsYes : SendReceipts()
object SendReceiptsNo : SendReceipts()
object SendReceiptsUserDefault : SendReceipts()
