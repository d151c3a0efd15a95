/*
 * Turns reads of stateA.value into a snapshot flow, passes it through a9.H_2.f, and collects the
 * result with a collector built from settings and both states.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.model.AppSettings

private suspend fun collectStateChanges(
    stateA: MutableState<List<Pair<Long, Counter>>>,
    settings: AppSettings,
    stateB: MutableState<List<ConfigHolder>>,
) {
    
    a9.H_2.f(snapshotFlow { stateA.value }).collect(A0.u_2(settings, stateB, stateA, 10))
}
