/*
 * Observes the state holder through a snapshot flow and forwards each distinct value to a
 * ViewStateCollector along with the view and both other states; run suspends until cancelled.
 */
package app.chat.ui2

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.view.ViewStateCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ViewStateObserver(
    private val stateHolder: MutableState<Any>,
    private val view: View,
    private val stateA: MutableState<Any>,
    private val stateB: MutableState<Any>
) {
    suspend fun run() {
        snapshotFlow(SnapshotReader(stateHolder, 5))
            .distinctUntilChanged()
            .collect(ViewStateCollector(view, stateHolder, stateA, stateB, 6))
    }
}
