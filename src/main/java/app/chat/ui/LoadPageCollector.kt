/*
 * Handles one row index per emission: tries loadFromCache first, and on a miss finds the message
 * group holding the row and, when the row is near that group's start, calls the current filter
 * action with the page id and the group's first item. finishLoad runs after every emission, hit or
 * miss.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.AccountRepository
import app.model.ItemId
import kotlinx.coroutines.flow.FlowCollector

class LoadPageCollector(
    private val store: AccountRepository,
    private val pageIdState: MutableState<Any?>,
    private val visibleState: MutableState<Any?>,
    private val pagesState: State<MergedItems>,
    private val cursorState: MutableState<Any?>,
    private val filterState: MutableState<suspend (Any?, ItemId) -> Unit>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (!loadFromCache(store, value, pageIdState, visibleState, pagesState, cursorState, 50, filterState)) {
            val items = currentContacts(store)
            // Picks the last group whose parent range holds the row, so with overlapping ranges
            // the later group wins.
            val last = (pagesState.value.items as List<MessageGroup>).lastOrNull { it.indexRangeInParentItems.contains(value) }
            // Only act when the page lies within 50 items of the matching range's start.
            if (last != null && last.indexRangeInParentItems.start + 50 > value) {
                // Example: a range starting at 100 with row 120 passes (150 > 120), row 160 does
                // not; the item comes from the group's own range start, and a missing item skips
                // the call.
                val lastItem = items.getOrNull(last.indexRange.start)
                if (lastItem != null) {
                    filterState.value(pageIdState.value, ItemId(lastItem.payload.id))
                }
            }
        }
        finishLoad(store, pageIdState, cursorState, filterState)
    }

    /** [emit] as its compiled frame (StateMachineContinuation) calls and re-enters it: the row [value], kept in the frame. */
    fun loadPage(value: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val frame = (continuation as? StateMachineContinuation)?.takeIf { resumed(it.stage) }?.also { it.stage -= Int.MIN_VALUE }
            ?: StateMachineContinuation(this, continuation)
        val answer = when (frame.stage) {
            0 -> {
                frame.savedValue = value
                frame.stage = 1
                // Returns the suspension marker so the caller suspends; on resumption, stage 1
                // takes the stored result.
                awaitIn(frame) { emit(value) }.also { if (it === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return it }
            }
            1 -> frame.result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        outcome(answer)
        return Unit
    }
}
