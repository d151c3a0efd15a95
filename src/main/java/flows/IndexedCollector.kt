package flows

import counters.IntHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's collector that hands each value, with its index (counted on in [index] from the value
 * it holds), to [action]; [kind] 5: the chat list's first visible index (FirstItemCollector).
 */
class IndexedCollector(
    @JvmField val kind: Int,
    private val index: IntHolder,
    private val action: suspend (Int, Any?) -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = action(index.value++, value)
}
