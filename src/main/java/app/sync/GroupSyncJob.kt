/*
 * Fetches a group member's info through the app API and applies it on the main dispatcher with
 * syncGroupStep.
 */
package app.sync

import app.model.ChatMember
import app.model.ContactConnectionKind
import app.model.GroupInfo
import app.model.GroupMember
import com.ixvinia.common.platform.appSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun groupSyncJob(connectionId: Long?, groupInfo: GroupInfo, member: GroupMember) {
    val chats = member.stats
    // Members without stats, or whose three counts are all zero or less, are skipped; counts of 0,
    // 0 and 2 proceed.
    if (chats == null || (chats.receivedCount <= 0 && chats.errorCount <= 0 && chats.sentCount <= 0)) return
    val client = appSettings().api
    val info = client.fetchMemberInfo(
        connectionId,
        ContactConnectionKind.Group,
        groupInfo.groupId,
        ChatMember(member.groupMemberId),
    ) ?: return
    withContext(Dispatchers.Main) { syncGroupStep(connectionId, info) }
}
