/*
 * Returns a coroutine block that collects a snapshotFlow over SnapshotSource(state, 1) into a
 * ViewCollector built from the target state and the item list.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.state.ObservedState
import app.webrtc.ViewCollector
import kotlinx.coroutines.CoroutineScope

internal fun launchList(
    state: ObservedState,
    target: MutableState<*>,
    items: List<*>
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow(SnapshotSource(state, 1)).collect(ViewCollector(12, target, items))
}
