package app.chat.requests

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.ChatRequest
import app.model.ContactRequestHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the one-time link of the pending connection [request]: [link] takes it (read again from the
 * core's chats when the request holds none), [shown] turns true once there is one; [loading] is
 * true while the job runs, [error] says when the core lists the connection no more.
 */
class RequestJob(
    private val request: ChatRequest, private val link: MutableState<Any?>, private val shown: MutableState<Any?>,
    private val loading: MutableState<Any?>, private val error: MutableState<Any?>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        try {
            var uri = request.connLinkInv
            if (uri == null) {
                AccountRepository.refreshState()
                uri = AccountRepository.chats.value.map { it.chatInfo }.filterIsInstance<ContactRequestHolder>()
                    .firstOrNull { it.request.pccConnId == request.pccConnId }?.request?.connLinkInv
            }
            if (uri != null) {
                link.value = uri
                shown.value = true
                error.value = null
            } else {
                error.value = request.id
            }
        } finally {
            loading.value = false
        }
    }
}
