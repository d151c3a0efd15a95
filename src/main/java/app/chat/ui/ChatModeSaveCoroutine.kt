package app.chat.ui

import app.model.AccountRepository
import app.model.ApiClient
import app.model.ChatInfo
import app.model.RcvDeletedMode
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the item [itemId] of [chat] on remote host [remoteHost] (null: this device) in the core,
 * as the item's delete menu chose ([mode]), and reads the chats of [repository] again once it is gone.
 */
class ChatModeSaveCoroutine(
    private val repository: AccountRepository,
    private val chat: ChatInfo,
    private val mode: RcvDeletedMode,
    private val remoteHost: Long?,
    private val itemId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (ApiClient.apiDeleteChatItems(remoteHost, chat.chatType(), chat.id, listOf(itemId), mode == RcvDeletedMode.cidmBroadcast) != null) {
            repository.refreshState(remoteHost)
        }
    }
}
