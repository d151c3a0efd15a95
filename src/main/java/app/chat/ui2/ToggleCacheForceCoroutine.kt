/*
 * Toggles the cache entry with true as the third flag, and calls onComplete and then refreshCache
 * only when the entry changed and notify is set.
 */
package app.chat.ui2

import app.model.AppSettings
import app.model.Contact

internal suspend fun toggleCacheForceCoroutine(
  cache: AppSettings,
  key: Long?,
  policy: Contact,
  notify: Boolean,
  onComplete: (() -> Unit)?,
) {
  val changed = cache.toggleCache(
    key, policy.id, true
  )

  if (changed && notify) {
    onComplete?.invoke()
    refreshCache(key, policy.id)
  }
}
