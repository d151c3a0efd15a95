package app.settings.ui2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that restores a saved scroll position once the list has grown back to at least the
 * item count seen when loading began.
 */
class LayoutAwaitJob(
    val threshold: Int,
    val state: LazyListState,
    val startIndex: Int,
    val endIndex: Int,
    val scope: CoroutineScope,
) : FlowCollector<Pair<Any, Any>> {
    // Scrolls back to the saved position once the list holds enough items, then stops collecting.
    suspend fun awaitLayout() {
        if (threshold <= state.layoutInfo.totalItemsCount) {
            state.scrollToItem(startIndex, endIndex)
        }
        // Cancelling the scope ends the collection after the first emission, whether or not the
        // scroll happened.
        scope.cancel()
    }

    override suspend fun emit(value: Pair<Any, Any>) {
        awaitLayout()
    }
}
