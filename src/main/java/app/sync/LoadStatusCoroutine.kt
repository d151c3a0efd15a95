package app.sync

import androidx.compose.runtime.MutableState
import app.model.Album
import app.model.ApiClient
import app.model.GroupChat
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the members of [album]'s group from the core into [status] (EmitEventCoroutine launches
 * it when a group's member list shows); a chat that is no group, or an answer that failed, leaves
 * [status] as it was.
 */
class LoadStatusCoroutine(
    completion: Continuation<*>?,
    private val status: MutableState<Any?>,
    private val album: Album,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val group = (album.chatInfo as? GroupChat)?.groupInfo ?: return
        ApiClient.apiListMembers(album.remoteHostId, group.groupId)?.let { status.value = it }
    }
}
