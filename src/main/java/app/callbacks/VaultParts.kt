package app.callbacks

import app.player.ActivityTracker

/** The tracker as the vault's actions name it. */
val ActivityTracker.shared: ActivityTracker get() = this

/** Locks the app (state.AppCore.unlocked): the app lock asks again. */
fun ActivityTracker.markLocked() {
  state.AppCore.unlocked.value = false
}
