/*
 * Turns the reads made by StateReadLambda over the source state into a snapshot flow and drops
 * consecutive equal values. Each new value goes to a collector built from onChange and target.
 * collect suspends until the calling coroutine is cancelled.
 */
package app.ui.screen

import androidx.compose.runtime.MutableState
import app.compose.RuntimeHelpers
import app.ui.helpers.StateReadLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class FlowCollectLambda(
    val source: MutableState<*>,
    val target: MutableState<*>,
    val onChange: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = RuntimeHelpers.snapshotFlow(StateReadLambda(source, 8)).distinctUntilChanged()
        val collector = StateChangeCollector(onChange, target, 0)
        flow.collect(collector)
    }
}
