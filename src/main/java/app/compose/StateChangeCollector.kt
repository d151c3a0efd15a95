package app.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collects the readings of [state] (app.chat.ui.StateCollector): a reading that differs from the
 * last one seen ([last], which [collector] updates) goes on to [collector]; a repeat does not.
 */
class StateChangeCollector(
    private val collector: FlowCollector<Any?>,
    private val state: MutableState<*>,
    private val last: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != last.element) collector.emit(value)
    }
}
