package app.chat.ui

import F0.Z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagUpdate(val state: Z_2<SettingsState>) : suspend (CoroutineScope) -> Unit {
  // Shows the busy state only if it is still set after a second.
  override suspend fun invoke(scope: CoroutineScope) {
    // If the state is not busy, showBusy is cleared at once with no delay.
    val showBusy =
      if (!state.value.busy) false
      else {
        delay(1000,)
        // The flag is read again after the delay, so short busy periods never show.
        state.value.busy
      }
    state.value = state.value.copy(showBusy = showBusy)
  }
}
