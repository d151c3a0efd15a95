package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.MessageItem
import counters.IntHolder
import kotlin.jvm.internal.Ref

/**
 * What FirstItemCollector does with each first visible index of the chat's list (reversed: index 0
 * is the newest item): when items came ([count]: the list's size before) to the same chat
 * ([ownerId]: the id of the chat that the newest item was in) while the user was at the newest item
 * (now the second one, at most [scale] pixels, one dp, scrolled), the list scrolls back to the
 * newest; then both are stored for the next index. Another chat's items only reset them.
 */
class FirstItemUpdater(
    private val stateHolder: MutableState<Any?>,
    private val count: IntHolder,
    private val ownerId: Ref.ObjectRef<Long?>,
    private val itemsState: State<*>,
    private val scale: Float,
) : suspend (Int, Any?) -> Unit {
    override suspend fun invoke(index: Int, firstIndex: Any?) {
        val list = stateHolder.value as LazyListState
        val total = list.layoutInfo.totalItemsCount
        val owner = ((itemsState.value as List<*>).firstOrNull() as MessageItem?)?.info?.id
        if (owner == ownerId.element && total > count.value && firstIndex == 1 && list.firstVisibleItemScrollOffset <= scale) {
            list.animateScrollToItem(0)
        }
        count.value = total
        ownerId.element = owner
    }
}
