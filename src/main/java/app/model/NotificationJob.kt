/*
 * Builds a coroutine block that stores entry.info under itemId and, only when the entry has a
 * sender, emits the sender's display name with "#" plus the info id (id 42 gives "#42") and then
 * initializes stored state.
 */
package app.model

import kotlinx.coroutines.CoroutineScope

fun notificationJob(itemId: Long?, entry: ChatEntry): suspend CoroutineScope.() -> Unit = {
  SettingsRepository.item.store.update(itemId, entry.info)
  val sender = entry.details.sender
  if (sender != null) {
    SettingsRepository.item.emitTo(sender.displayName(), "#" + entry.info.id)
    SettingItem.store.initState(itemId, sender.displayName())
  }
}
