package app.chat.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What a found item's index (in the reversed list) does (kind 2): [target] takes the item of
 * [items] at that index, and the list of [listState] (a LazyListState) scrolls to it in [scope].
 */
class ScrollCallback(
    private val scope: CoroutineScope, private val target: MutableState<Any?>, private val items: State<List<Any?>>,
    private val listState: State<Any?>, private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val list = items.value
        // the index counts in the reversed list, so it is taken from the other end here
        target.value = list.getOrNull(list.size - 1 - index)
        val state = listState.value as? LazyListState ?: return
        scope.launch { state.animateScrollToItem(index) }
    }
}
