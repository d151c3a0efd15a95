/*
 * Retries a pending member request directly through the settings' account repository, with no
 * check for a missing repository.
 */
package app.sync

import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMember
import app.model.PeerInfo

internal class RetryRequestTask(
  private val repository: AppSettings,
  private val chatId: Long?,
  private val session: GroupInfo,
  private val pending: Pair<GroupMember, PeerInfo>
) {
  suspend operator fun invoke() {
    // pending.first is the member and pending.second the peer.
    repository.accountRepository.retryRequest(chatId, session, pending.first, pending.second)
  }
}
