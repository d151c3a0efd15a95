package app.chat.ui2

import g0.D0_2
import g0.*
import i0.j
import kotlinx.coroutines.delay

internal suspend fun delayedSyncCoroutine(state: D0_2) {
  // Waits half a second before resetting.
  delay(500L)
  // Move the state back by its current value.
  val remaining = 0 - state.a.k()
  state.j(remaining)
}
