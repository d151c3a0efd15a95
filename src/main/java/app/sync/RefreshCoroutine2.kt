/*
 * Refreshes a group with one member and its peer info through the account repository in settings.
 * It returns null when no repository is set, and Unit once the refresh call returns.
 */
package app.sync

import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMember
import app.model.PeerInfo
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine2(
    private val appSettings: AppSettings,
    private val groupId: Long?,
    private val groupInfo: GroupInfo,
    private val member: Pair<GroupMember, PeerInfo>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val repository = appSettings.accountRepositoryState.value ?: return null
        repository.refreshGroup(groupId, groupInfo, member.first, member.second)
        return Unit
    }
}
