package app.collectors

import app.data.Repository
import kotlinx.coroutines.flow.FlowCollector

/** Puts each value that a flow emits into [repository]'s data (FlowCollectJob, kind 6). */
class RepositoryCollector(private val repository: Repository, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        repository.data.value = value
    }
}
