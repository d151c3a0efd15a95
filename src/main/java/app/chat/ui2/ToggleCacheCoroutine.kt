/*
 * Toggles the cache entry with false as the third flag, and calls onComplete and then refreshCache
 * only when it changed and notify is set.
 */
package app.chat.ui2

import app.model.AppSettings
import app.model.Contact

internal suspend fun toggleCacheCoroutine(
  cache: AppSettings,
  key: Long?,
  policy: Contact,
  notify: Boolean,
  onComplete: (() -> Unit)?,
) {
  val changed = cache.toggleCache(
    key, policy.id, false
  )

  if (changed && notify) {
    onComplete?.invoke()
    refreshCache(key, policy.id)
  }
}
