/*
 * Saves the list's first visible index, scroll offset and item count, and, when the list is not at
 * the very top, collects a snapshot flow through a collector built from LayoutAwaitJob.
 */
package app.settings.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.player.LevelLambda
import kotlinx.coroutines.CoroutineScope

class LoadScope(val state: LazyListState) {
    suspend fun load(scope: CoroutineScope) {
        val currentFirst = state.firstVisibleItemIndex
        val currentLast = state.firstVisibleItemScrollOffset
        val itemsAtLoadStart = state.layoutInfo.totalItemsCount
        // E.g. index 3, offset 40, 20 items: LayoutAwaitJob scrolls back to (3, 40) only if at
        // least 20 items exist when it runs, and cancels scope either way.
        if (currentFirst != 0 || currentLast != 0) {
            val layoutAwait = snapshotFlow(LevelLambda(state, 2))
            layoutAwait.collect(
                A0.a3_2(LayoutAwaitJob(itemsAtLoadStart, state, currentFirst, currentLast, scope), 12)
            )
        }
    }
}
