package app.sync

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.chat.ui2.RetryScheduler
import app.model.ApiClient
import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMember
import app.model.PeerInfo

// The member info as MessageLoader opens it: the loads it makes first and the modal's content
// (PagerScreenLambda kinds 0 and 1) in the member info's frame (memberInfo).

/** The member [groupMemberId] of [groupId] and the stats of the connection with it, as the core answers them. */
suspend fun ApiClient.loadMemberDetails(rhId: Long?, groupId: Long, groupMemberId: Long): Pair<GroupMember, PeerInfo?>? =
    fetchPeer(rhId, groupId, groupMemberId)

/** The member and the security code of the connection with it, as the core answers them. */
suspend fun ApiClient.loadMemberText(rhId: Long?, groupId: Long, groupMemberId: Long): Pair<GroupMember, String>? =
    fetchStatus(rhId, groupId, groupMemberId)

/** Whether the member has a security code to show: it takes part in the group over a connection. */
fun GroupMember.hasText(): Boolean = isEnabled() && activeConn != null

/**
 * The member info modal's content (PagerScreenLambda): [member] of [group] with the connection's
 * [stats], kept with the member in [peerState], and its security [code] (shown when [showCode]);
 * the developer's rows as [settings] has them. [close] leaves it after an action, [onConfirm]
 * is its Close button.
 */
fun RetryScheduler.modalContent(
    rhId: Long?, group: GroupInfo, member: GroupMember, peerState: MutableState<Any?>, stats: PeerInfo, code: String,
    settings: AppSettings, showCode: Boolean, close: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int,
) = app.surface.drawComposable(composer) {
    LaunchedEffect(stats) { peerState.value = member to stats }
    memberInfo(rhId, group, member, stats, code, showCode, settings.developerTools == true, close, onConfirm)
}

/** The member info's load (PageLoadCoroutine): the member and the stats of the connection with it, as the core answers them. */
object MemberInfoLoader {
    suspend fun load(rhId: Long?, groupId: Long, groupMemberId: Long): Pair<GroupMember, PeerInfo>? =
        ApiClient.fetchPeer(rhId, groupId, groupMemberId)?.let { (member, stats) -> stats?.let { member to it } }
}

/** The member info's load, as PageLoadCoroutine reaches it from the settings item it holds. */
val app.model.SettingItem.loader: MemberInfoLoader get() = MemberInfoLoader

/** [RetryRequestTask] on the settings record, as PageLoadCoroutine builds it from its settings item. */
internal fun RetryRequestTask(store: app.model.SettingItem, chatId: Long?, session: GroupInfo, pending: Pair<GroupMember, PeerInfo>) =
    RetryRequestTask(AppSettings.instance, chatId, session, pending)

/** [ForwardRequestTask] on the settings record, as PageLoadCoroutine builds it from its settings item. */
internal fun ForwardRequestTask(store: app.model.SettingItem, chatId: Long?, session: GroupInfo, pending: Pair<GroupMember, PeerInfo>) =
    ForwardRequestTask(AppSettings.instance, chatId, session, pending)

/** Runs the task in [scope]'s coroutine. */
internal suspend operator fun RetryRequestTask.invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

/** Runs the task in [scope]'s coroutine. */
internal suspend operator fun ForwardRequestTask.invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
