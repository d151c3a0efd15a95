/*
 * Watches a value selected from source through snapshotFlow and skips consecutive equal values.
 * Each new value goes to a StateCollector that holds both flags and the action. invoke suspends
 * for as long as the collection runs.
 */
package app.callbacks

import F0.W0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.chat.ui.DerivedStateSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class CollectFlowAction(
    private val firstState: MutableState<Boolean>?,
    private val secondState: MutableState<Boolean>?,
    private val source: W0_2<*>,
    private val action: (Any?) -> Unit,
) {
    suspend operator fun invoke(token: CoroutineScope) {
        snapshotFlow(DerivedStateSelector(source, 7))
            .distinctUntilChanged()
            .collect(StateCollector(firstState, secondState, action, 0))
    }
}
