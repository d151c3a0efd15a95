package app.callbacks

import app.model.SettingItem
import app.player.ActivityTracker

/** Ends [item]'s vault session (ClearSessionAction): its confirmed account is locked and forgotten. */
fun clearSession(item: SettingItem) {
  item.account.value?.let { item.store.lock(it) }
  item.account.value = null
  item.status.value = null
}

/** Drops what the tracker keeps of the session: the app lock asks again. */
fun ActivityTracker.reset() = markLocked()
