package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** A flag as snapshot state (FetchCoroutine's onResult). */
typealias BooleanState = MutableState<Any?>

/** The jobs that the chat's coroutines start from. */
object CoroutineBuilders {
    /** A job with no parent, that nothing runs in yet. */
    @JvmStatic
    fun newJob(): Job = Job()
}

/**
 * FetchCoroutine's collector (kind 2): each window of the open chat's list that shows (a Pair of
 * its first and last visible indexes) cancels the read before ([job]) and, once the window reaches
 * the list's last item, reads the open chat again from the core (AppSettings.apiClient) in [scope]:
 * [pending] holds true meanwhile, the chat shows the items that the core holds, and [onResult]
 * whether there were items that the list did not show.
 */
class FetchBlock(
    private val job: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val onResult: BooleanState,
    private val pending: MutableState<Boolean>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val last = (value as Pair<*, *>).second as Int? ?: return
        (job.element as Job?)?.cancel()
        job.element = scope.launch {
            val key = state.AppCore.currentChatId.value ?: return@launch
            val open = AccountRepository.chats.value.firstOrNull { AccountRepository.chatKey(it) == key } ?: return@launch
            if (last < open.chatItems.size - 1) return@launch
            pending.value = true
            try {
                val read = AppSettings.apiClient.apiGetChat(open.remoteHostId, open.chatInfo.chatType(), open.id) ?: return@launch
                val added = read.chatItems.any { item -> open.chatItems.none { it.itemId == item.itemId } }
                if (added) AccountRepository.messageList.value = read.chatItems
                onResult.value = added
            } finally {
                pending.value = false
            }
        }
    }
}
