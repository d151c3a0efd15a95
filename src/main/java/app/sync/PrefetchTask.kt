/*
 * Refreshes the shared account repository's state for one chat and group session.
 */
package app.sync

import app.model.AppSettings
import app.model.GroupInfo

internal class PrefetchTask(
  private val chatId: Long?,
  private val session: GroupInfo
) {
  suspend operator fun invoke() {
    AppSettings.accountRepository.refreshState(chatId, session)
  }
}
