/*
 * Mirrors pollingState into sourceState. A snapshot flow emits its value, equal consecutive values
 * are dropped, and each new value is stored before onTick runs. The flow never completes by
 * itself, so invoke keeps suspending until cancelled or until onTick throws.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/** Watches [pollingState] and passes each change on through [sourceState] and [onTick]. */
private class PollingSuspendLambda(
    private val pollingState: MutableState<Any?>,
    private val onTick: (Any?) -> Unit,
    private val sourceState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { pollingState.value }
            .distinctUntilChanged()
            .collect { value ->
                sourceState.value = value
                onTick(value)
            }
    }
}
