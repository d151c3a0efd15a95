/*
 * Wraps the worker in a callback and a chain of Fetcher layers, then suspends while collecting a
 * flow built from a Compose snapshot flow into a ViewCollector.
 */
package app.sync

import androidx.compose.runtime.snapshotFlow
import app.callui.CallUiCallback
import app.compose.Fetcher
import app.model.AccountRepository
import app.webrtc.ViewCollector
import util.MutableInt

internal class StartWorkerFlowAction(private val worker: AccountRepository) {

    suspend operator fun invoke() {
        val flow = a9.H_2.f(snapshotFlow(StartupState(7)))
        // Collector chain wrapped around the worker callback, collected in place.
        val cb1 = CallUiCallback(worker, 5)
        // Each Fetcher wraps the previous callback, so cb5 is the outermost layer handed to the
        // collector.
        val cb2 = Fetcher(cb1, 6)
        val cb3 = Fetcher(cb2, 3)
        val cb4 = Fetcher(cb3, 7)
        val cb5 = Fetcher(cb4, 3)
        val ref = MutableInt(1)
        flow.collect(ViewCollector(5, ref, cb5))
    }
}
