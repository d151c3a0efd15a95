package app.model

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the chat [album] (its items) through the core, as a clear chat alert's confirm launches it
 * (app.chat.ui.LaunchTask); once the core cleared it, the chats are read again and [close] runs.
 */
class AlbumSyncCoroutine(
    private val album: Album,
    private val close: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (ApiClient.apiClearChat(album.remoteHostId, album.chatInfo.chatType(), album.id) == null) return
        AccountRepository.refreshState(album.remoteHostId)
        close()
    }
}
