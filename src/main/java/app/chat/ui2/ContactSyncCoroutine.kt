package app.chat.ui2

import app.model.Album
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatRequest
import app.model.InviteEntry
import app.model.SendOptions
import app.model.AccountRepository
import app.model.sendInvite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Deletes the pending connection [request] (its one-time link no longer connects anyone) through
 * the core and takes its chat out of the list; once the core took it, [onDeleted] runs on the main
 * thread ([settings] is the core facade, [rhId] the remote host).
 */
class ContactSyncCoroutine(
    private val settings: AppSettings, private val rhId: Long?, private val request: ChatRequest, private val onDeleted: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chat = AccountRepository.chats.value.firstOrNull { (it.chatInfo as? InviteEntry)?.request?.pccConnId == request.pccConnId }
            ?: Album(rhId, InviteEntry(request), emptyList())
        if (ApiClient.sendInvite(chat, SendOptions(false)) == true) withContext(Dispatchers.Main) { onDeleted() }
    }
}
