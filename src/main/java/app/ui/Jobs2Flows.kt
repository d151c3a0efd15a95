package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

/**
 * The updates of this flow for a slow collector: while the collector is busy, newer updates
 * replace older ones, so it gets only the latest one when it is ready again.
 */
fun <T> Flow<T>.conflatedUpdates(): Flow<T> = conflate()
