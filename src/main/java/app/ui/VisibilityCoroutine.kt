/*
 * Observes a value derived from showMenu as a snapshot flow and skips consecutive repeats. Each
 * change goes to a VisibilityCollector holding both states and onDismiss, and run suspends during
 * collection.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class VisibilityCoroutine(
  val visibleState: MutableState<*>,
  val otherState: MutableState<*>,
  val showMenu: BooleanState,
  val onDismiss: Function1<Any?, Unit>,
) {
  suspend fun run() {
    val isVisible = snapshotFlow(DerivedSelector(showMenu, 8))
    isVisible.distinctUntilChanged().collect(VisibilityCollector(visibleState, otherState, onDismiss, 1))
  }
}
