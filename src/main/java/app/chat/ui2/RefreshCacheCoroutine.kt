/*
 * Asks the shared account repository to refresh for the given key and policy.
 */
package app.chat.ui2

import app.model.AppSettings
import app.model.Contact

internal suspend fun refreshCacheCoroutine(cache: AppSettings, key: Long?, policy: Contact) {
  AppSettings.accountRepository.refresh(key, policy)
}
