/*
 * Watches the state holder through a snapshot flow, drops consecutive duplicate values, and hands
 * each new value to a SyncCollector wrapping a Fetcher over the model and both boolean states; run
 * suspends until cancelled.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.compose.Fetcher
import app.compose.SyncCollector
import app.model.AppSettings
import kotlinx.coroutines.flow.distinctUntilChanged

internal class StateSyncer(
    private val stateHolder: MutableState<Any>,
    private val model: AppSettings,
    private val firstState: State<Boolean>,
    private val secondState: State<Boolean>
) {
    suspend fun run() {
        snapshotFlow(SnapshotReader(stateHolder, 10))
            .distinctUntilChanged()
            .collect(SyncCollector(Fetcher(model, firstState, secondState, 12), 9))
    }
}
