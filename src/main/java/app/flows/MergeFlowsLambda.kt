/*
 * Merges several flows: each one is collected in its own coroutine and sends indexed values into
 * one shared channel. The loop here keeps the newest value for each index and calls transform with
 * a copy once every flow has produced a value. The loop returns when the channel is closed, which
 * happens after all collectors finish.
 */
package app.flows

import app.combine.FlowArrayFactory
import app.values.CombinedValue
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MergeFlowsLambda(
    val flows: Array<Flow<Any?>>,
    val arrayFactory: FlowArrayFactory,
    val transform: suspend (FlowCollector<Any?>, Array<CombinedValue?>) -> Unit,
    val collector: FlowCollector<Any?>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val size = flows.size
        if (size == 0) return
        val latestValues = arrayOfNulls<Any>(size)
        latestValues.fill(FlowMarkers.ABSENT, 0, size)
        // The buffer has room for as many pending updates as there are flows.
        val channel = Channel<IndexedValue<Any?>>(size)
        val remaining = AtomicInteger(size)
        for (index in 0 until size) {
            scope.launch(block = ParallelCollectLambda(flows, index, remaining, channel))
        }
        val lastEpochs = ByteArray(size)
        var absent = size
        var epoch: Byte = 0
        while (true) {
            epoch++
            var update = channel.receiveCatching().getOrNull() ?: return
            // Drain pending updates until one index is seen twice in this epoch
            while (true) {
                val index = update.index
                val previous = latestValues[index]
                latestValues[index] = update.value
                // absent counts the indexes still at ABSENT. For example, with three flows,
                // updates for 0 and 1 leave it at 1, and transform first runs when index 2
                // arrives.
                if (previous === FlowMarkers.ABSENT) {
                    absent--
                }
                // A second update for the same index in one round overwrites the first and then
                // ends the batch, so several queued updates can fold into one transform call.
                if (lastEpochs[index] == epoch) break
                lastEpochs[index] = epoch
                update = channel.tryReceive().getOrNull() ?: break
            }
            if (absent == 0) {
                val results = arrayOfNulls<CombinedValue>((arrayFactory.flows as Array<*>).size)
                latestValues.copyInto(results as Array<Any?>)
                transform(collector, results)
            }
        }
    }
}
