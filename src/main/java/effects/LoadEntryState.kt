/*
 * Runs as a suspending block: invoke starts load on the given continuation, which first awaits
 * RetryScheduler.reloadMembers for the group's entry, then fetches with the same chat id and the
 * entry's groupId, and writes that result to both itemRef and state.
 */
package effects

import androidx.compose.runtime.MutableState
import app.chat.ui.entry
import app.chat.ui.fetchFileStatus
import app.chat.ui2.RetryScheduler
import app.model.ApiClient
import app.model.GroupChat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/** Reloads a group's info: its members, and its link into [itemRef] and [state]. */
class LoadEntryState(
    private val chatId: Long?,
    private val target: GroupChat,
    private val itemRef: Ref.ObjectRef<*>,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    /** LaunchedEffect's call of its block: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun load() {
        // These calls run in turn, so the fetch starts only after this one returns; if either
        // throws, neither itemRef nor state is changed.
        RetryScheduler.reloadMembers(chatId, target.entry)
        val link = ApiClient.fetchFileStatus(chatId, target.entry.groupId)
        (itemRef as Ref.ObjectRef<Any?>).element = link
        state.value = link
    }
}
