package app.support

import kotlinx.coroutines.flow.FlowCollector

/** A flow's collector that hands what it collects on to [target]: kinds 4 and 8 forward each value as it comes. */
class ForwardingCollector(private val target: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
        4, 8 -> target.emit(value)
        else -> throw IllegalArgumentException("ForwardingCollector kind $kind")
    }
}
