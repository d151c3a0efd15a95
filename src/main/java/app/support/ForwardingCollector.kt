package app.support

import kotlinx.coroutines.flow.FlowCollector

/** A flow's collector that hands what it collects on to [target]: kind 4 forwards each value as it comes. */
class ForwardingCollector(private val target: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
        4 -> target.emit(value)
        else -> throw IllegalArgumentException("ForwardingCollector kind $kind")
    }
}
