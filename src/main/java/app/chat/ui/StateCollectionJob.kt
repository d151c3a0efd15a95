package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.player.PreviewStateUpdater
import app.flow.refineFlow
import app.compose.Fetcher
import kotlinx.coroutines.CoroutineScope

// Collects snapshots read from flowState and hands each one to an updater of sourceState.
class StateCollectionJob(
    val sourceState: MutableState<Any?>,
    val flowState: State<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits again only when the values read from flowState change; collection
        // lasts as long as the calling coroutine scope.
        refineFlow(snapshotFlow(StateReader(flowState, 5))).collect(Fetcher(PreviewStateUpdater(sourceState, 4), 5))
    }
}
