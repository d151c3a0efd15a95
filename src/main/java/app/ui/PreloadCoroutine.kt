/*
 * Collects a snapshot flow built from LoadScope into an IndexedEmitter that wraps a CallUiCallback
 * on source and carries this index. invoke suspends while collecting.
 */
package app.ui

import androidx.compose.runtime.snapshotFlow
import app.callui.CallUiCallback
import app.flows.IndexedEmitter

class PreloadCoroutine(val index: Int, val source: r1.O0_2) {
  suspend fun invoke() {
    val chatInfo = snapshotFlow(LoadScope(14))
    val callback = CallUiCallback(source, 7)
    val opt = IndexedEmitter(callback, index, 1)
    chatInfo.collect(opt)
  }
}
