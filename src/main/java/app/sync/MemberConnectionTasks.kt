package app.sync

import app.model.AppSettings
import app.model.ConnectionStats
import app.model.GroupInfo
import app.model.GroupMember
import kotlinx.coroutines.CoroutineScope

// What shows a member and the stats of the connection with it once a member action answered
// them (a queue switch, a ratchet re-synchronisation): first the main chats context, then the
// secondary one, each on the main dispatcher.

/** Shows the answered member and its connection stats in the main chats context. */
class MemberStatsMainUpdate(
    private val repository: AppSettings,
    private val rhId: Long?,
    private val groupInfo: GroupInfo,
    private val answer: Pair<GroupMember, ConnectionStats?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    operator fun invoke() {
        repository.accountRepository.updateGroupMemberConnectionStats(rhId, groupInfo, answer.first, answer.second)
    }
}

/** Shows the answered member and its connection stats in the secondary chats context, when one is open. */
class MemberStatsSecondaryUpdate(
    private val repository: AppSettings,
    private val rhId: Long?,
    private val groupInfo: GroupInfo,
    private val answer: Pair<GroupMember, ConnectionStats?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    operator fun invoke() {
        repository.accountRepositoryState.value?.updateGroupMemberConnectionStats(rhId, groupInfo, answer.first, answer.second)
    }
}

/** The stats of a member's connection, as a member action's loading state holds them. */
typealias LoadingState = ConnectionStats

typealias ItemSendContinuation = MemberStatsMainUpdate
typealias LoadChatTask = MemberStatsMainUpdate
typealias ApplySessionCoroutine = MemberStatsMainUpdate
typealias ItemPublishContinuation = MemberStatsSecondaryUpdate
typealias VerifyContentStatusTask = MemberStatsSecondaryUpdate
