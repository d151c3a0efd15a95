/*
 * Collects one flow into the shared channel as IndexedValue items. The finally block decrements
 * the shared counter even on failure or cancellation, and the collector that brings it to zero
 * closes the channel, which ends the merge loop.
 */
package app.flows

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class ParallelCollectLambda(
    val flows: Array<Flow<Any?>>,
    val index: Int,
    val remaining: AtomicInteger,
    val channel: Channel<IndexedValue<Any?>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            flows[index].collect(IndexedEmitter(channel, index, 0))
        } finally {
            // The last finished flow closes the channel
            if (remaining.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }
}
