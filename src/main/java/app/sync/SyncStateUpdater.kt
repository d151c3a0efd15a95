/*
 * Refreshes the account repository for a chat, then copies the source request state into the
 * target state.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.GroupInfo
import app.model.IncomingRequest

internal class SyncStateUpdater(
  private val chatId: Long?,
  private val session: GroupInfo,
  private val sourceState: MutableState<IncomingRequest?>,
  private val targetState: MutableState<IncomingRequest?>
) {
  suspend operator fun invoke() {
    AppSettings.accountRepository.refreshState(chatId, session)
    // The copy happens only after the refresh returns, so the target never changes before the
    // refresh is done.
    targetState.value = sourceState.value
  }
}
