/*
 * Retries a pending request through the account repository held in the settings' state, and uses
 * its nullable result to report whether that repository existed.
 */
package app.sync

import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMember
import app.model.PeerInfo

internal class ForwardRequestTask(
  private val repository: AppSettings,
  private val chatId: Long?,
  private val session: GroupInfo,
  private val pending: Pair<GroupMember, PeerInfo>
) {
  suspend operator fun invoke(): Unit? {
    // Null means no repository is set, so the request is dropped rather than kept.
    val accountRepository = repository.accountRepositoryState.value ?: return null
    accountRepository.retryRequest(chatId, session, pending.first, pending.second)
    return Unit
  }
}
