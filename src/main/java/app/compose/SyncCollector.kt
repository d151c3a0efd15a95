package app.compose

import kotlinx.coroutines.flow.FlowCollector

/** Runs [fetcher]'s fetch for each changed value that a flow emits (StateSyncer, kind 9). */
class SyncCollector(private val fetcher: Fetcher, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        fetcher.fetch(value)
    }
}
