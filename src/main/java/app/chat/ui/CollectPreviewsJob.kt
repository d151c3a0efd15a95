/*
 * Reads a Compose state as a flow of distinct values and feeds each to a LoadPageCollector, which
 * also gets the same step state back as its cursor state.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.model.AccountRepository
import app.model.ItemId
import kotlinx.coroutines.flow.distinctUntilChanged

class CollectPreviewsJob(
    private val step: MutableState<Any?>,
    private val repo: AccountRepository,
    private val previewsState: MutableState<Any?>,
    private val linksState: MutableState<Any?>,
    private val hiddenState: State<MergedItems>,
    private val actionState: MutableState<suspend (Any?, ItemId) -> Unit>
) {
    suspend fun run() {
        // Repeated equal readings are dropped, so the collector runs only when the read value
        // changes.
        snapshotFlow(StateValueReader(step, 7))
            .distinctUntilChanged()
            .collect(LoadPageCollector(repo, previewsState, linksState, hiddenState, step, actionState))
    }
}
