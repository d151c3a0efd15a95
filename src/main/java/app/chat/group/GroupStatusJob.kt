/*
 * Runs as a coroutine block that passes a group's chosen status to a selection handler, then
 * clears the choice and flags completion.
 */
package app.chat.group

import androidx.compose.runtime.MutableState
import app.model.ChatModel
import app.model.ChatStatus
import app.model.GroupInfo
import app.selection.SelectionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands the chosen [status] of [group] to [selection], then clears the choice ([statusState]) and marks [doneState]. */
class GroupStatusJob(
    private val chatModel: ChatModel, private val hostId: Long?, private val group: GroupInfo, private val status: ChatStatus,
    private val statusState: MutableState<*>, private val selection: SelectionHandler, private val doneState: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The handler gets the status first, and doneState turns true last, so the choice is
        // already cleared by the time done shows.
        selection(status)
        (statusState as MutableState<Any?>).value = null
        (doneState as MutableState<Any?>).value = true
    }
}
