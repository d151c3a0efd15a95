/*
 * Watches the state through snapshotFlow. When enabled, it uses lambda variant 0; otherwise it
 * uses variant 1 wrapped in a ViewCollector. Collection suspends until the coroutine is cancelled.
 */
package app.player

import androidx.compose.runtime.snapshotFlow
import app.ui.OffsetAccumulator
import app.webrtc.ViewCollector

suspend fun ConditionalLoader(enabled: Boolean, state: o0.z_2, scrollCallback: OffsetAccumulator) {
  if (enabled) {
    snapshotFlow(LevelLambda(state, 0)).collect(ScrollLambda(scrollCallback, state, 0))
  } else {
    snapshotFlow(LevelLambda(state, 1)).collect(ViewCollector(4, ScrollLambda(scrollCallback, state, 1), state))
  }
}
