package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** What BatchCollector's snapshot flow reads: the state's value (app.ui.SnapshotSource). */
typealias SnapshotSelector = app.ui.SnapshotSource

/**
 * The predicates of StateCollector's change flow, by kind: kind 2 passes a reading that is set
 * (not null).
 */
class ChangeFilterStep(private val kind: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        2 -> value != null
        else -> throw IllegalArgumentException("ChangeFilterStep kind $kind")
    }
}

/** StreamCollector's role 0 over a loading state that its Java caller hands over untyped (BatchCollector). */
@Suppress("UNCHECKED_CAST")
fun StreamCollector(
    loading: MutableState<Any>, scope: CoroutineScope, statsState: MutableState<*>, requestState: MutableState<*>,
    sendAction: MutableState<*>,
): StreamCollector = StreamCollector(loading as MutableState<Boolean>, scope, statsState, requestState, sendAction)
