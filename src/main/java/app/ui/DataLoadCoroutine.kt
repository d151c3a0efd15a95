/*
 * Returns a coroutine block that collects a snapshotFlow over SnapshotSource(state, 0) into a
 * ViewCollector holding both states, suspending until its scope is cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.state.ObservedState
import app.webrtc.ViewCollector
import kotlinx.coroutines.CoroutineScope

internal fun dataLoad(
    state: ObservedState,
    first: MutableState<*>,
    second: MutableState<*>
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow(SnapshotSource(state, 0)).collect(ViewCollector(11, first, second))
}
