/*
 * Turns a snapshot-derived value of flowState into a flow and drops consecutive duplicates. It
 * collects the result with a ScreenCollector that holds secondState and onCompleted, and run
 * suspends while collecting.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class FlowCollectCoroutine(
  val flowState: MutableState<*>,
  val secondState: MutableState<*>,
  val onCompleted: Function1<Any?, Unit>,
) {
  suspend fun run() {
    val derived = snapshotFlow(DerivedLoader(flowState, 15))
    val uiFlow = derived.distinctUntilChanged()
    uiFlow.collect(ScreenCollector(onCompleted, secondState, 2))
  }
}
