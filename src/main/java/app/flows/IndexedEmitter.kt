package app.flows

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

// kind 0 sends each value with its index to a channel; otherwise passes on numbers above [index].
class IndexedEmitter(
    val target: Any?,
    val index: Int,
    val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (target as Channel<IndexedValue<Any?>>).send(IndexedValue(index, value))
                // Yielding after each send lets the other collectors run between values.
                yield()
            }
            else -> {
                // Strictly greater, so a value equal to index is dropped.
                if ((value as Number).toInt() > index) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
        }
    }
}
