package app.sync

import app.model.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** A source that becomes ready once ([ready] set true); [awaitReady] waits for that, at most a given time. */
class ReadyWaiter {
    val ready = MutableStateFlow(false)

    /** Waits until [ready], at most [timeoutMs] ms; false when the time ran out first. */
    suspend fun awaitReady(core: AppSettings.Companion, timeoutMs: Long): Boolean =
        withTimeoutOrNull(timeoutMs) { ready.first { it } } ?: false
}
