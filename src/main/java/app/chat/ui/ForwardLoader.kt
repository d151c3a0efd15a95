package app.chat.ui

import androidx.compose.runtime.MutableState
import app.listener.ListenerHolder
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.AppSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads what the forward of the items [ids] of [chat] shows: [itemsState] gets those items in
 * the chat's order (with [plan], only the ones the core's forward plan keeps), [chatInfoState] the
 * chat they come from, [targetsState] the chats of [repository] that they can go into (read again
 * from the core), [searchState] an empty search; [doneState] turns true once it is loaded.
 * [errorState] holds the core's error when a read failed (null otherwise). [holder] is the
 * caller's and is not read here.
 */
internal suspend fun forwardItems(
    holder: ListenerHolder?,
    itemsState: MutableState<Any?>,
    chatInfoState: MutableState<Any?>,
    targetsState: MutableState<Any?>,
    searchState: MutableState<Any?>,
    doneState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    chat: Album,
    repository: AccountRepository,
    settings: AppSettings,
    ids: Set<*>,
    plan: Boolean,
) {
    errorState.value = null
    val info = chat.chatInfo
    val api = settings.apiClient
    // the chat at hand may hold only the items read so far: read it again when one is missing
    val wanted = ids.filterIsInstance<Long>().toSet()
    val items = chat.chatItems.takeIf { list -> list.map { it.itemId }.containsAll(wanted) }
        ?: api.apiGetChat(chat.remoteHostId, info.connectionKind, info.apiId)?.chatItems
        ?: return failed(doneState, errorState)
    var kept = items.map { it.itemId }.filter { it in wanted }
    if (plan) kept = api.planForward(chat.remoteHostId, info.connectionKind, info.apiId, info.member, kept)?.itemIds
        ?: return failed(doneState, errorState)
    if (!repository.refreshState(chat.remoteHostId)) return failed(doneState, errorState)
    itemsState.value = items.filter { it.itemId in kept }
    chatInfoState.value = info
    targetsState.value = repository.chats.value
    searchState.value = ""
    doneState.value = true
}

private fun failed(doneState: MutableState<Any?>, errorState: MutableState<Any?>) {
    errorState.value = ApiClient.lastError.value
    doneState.value = true
}

/** [forwardItems] as compiled coroutines call it (ForwardLoadCoroutine). */
object ForwardLoader {
    /**
     * Runs forwardItems with [continuation] as its completion; answers COROUTINE_SUSPENDED while
     * it waits, or its answer.
     */
    @JvmStatic
    fun load(
        holder: ListenerHolder?,
        continuation: Continuation<*>,
        itemsState: MutableState<Any?>,
        chatInfoState: MutableState<Any?>,
        targetsState: MutableState<Any?>,
        searchState: MutableState<Any?>,
        doneState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        chat: Album,
        repository: AccountRepository,
        settings: AppSettings,
        ids: Set<*>,
        plan: Boolean,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as Continuation<Unit>
        return (suspend {
            forwardItems(holder, itemsState, chatInfoState, targetsState, searchState, doneState, errorState, chat, repository, settings, ids, plan)
        }).startCoroutineUninterceptedOrReturn(completion)
    }
}
