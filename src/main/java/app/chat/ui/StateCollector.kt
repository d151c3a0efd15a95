/*
 * Collects changes of a Compose state. snapshotFlow reads the state through StateSetterAction, and
 * the flow passes through further steps, including ChangeFilterStep. Each emission goes to
 * StateChangeCollector together with a ViewCollector that holds the callback and the shared ref.
 */
package app.chat.ui

import a9.H_2
import a9.k_2
import androidx.compose.runtime.snapshotFlow
import app.compose.StateChangeCollector
import app.webrtc.ViewCollector
import kotlin.jvm.internal.Ref
import app.flow.StateSetterAction

internal class StateCollector(
  private val state: F0.Z_2<Any?>,
  private val callback: Function1<Any?, Unit>
) {
  suspend operator fun invoke() {
    // Holds the last seen value, starting with the current one
    val ref = Ref.ObjectRef<Any?>()
    ref.element = state.value
    val flow = H_2.f(
      snapshotFlow(StateSetterAction(state, 12))
    )
    val transformed = H_2.e(k_2(flow, ChangeFilterStep(2, null), 1), -1)
    val collector = ViewCollector(8, callback, ref)
    transformed.collect(StateChangeCollector(collector, state, ref))
  }
}
