package app.chat.ui2

import androidx.compose.runtime.snapshotFlow
import app.collectors.RepositoryCollector
import app.data.Repository
import app.flow.ForwardingCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects a snapshot-backed flow and forwards its values to the repository.
 */
class FlowCollectJob(
    private val repository: Repository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits again only when the state read inside changes, and collect suspends
        // until the calling scope is cancelled.
        snapshotFlow(SnapshotReader(15))
            .collect(ForwardingCollector(RepositoryCollector(repository, 6), 8))
    }
}
