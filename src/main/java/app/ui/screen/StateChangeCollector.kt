package app.ui.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the changed readings of an observed state: each new value is stored into [target],
 * then handed to [onChange] (kind is the index of the merged collector the callers build).
 */
class StateChangeCollector(
    private val onChange: (Any?) -> Unit,
    private val target: MutableState<*>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as MutableState<Any?>).value = value
        onChange(value)
    }
}
