/*
 * Adds the given contacts to the group with one role. It then upserts the returned members into
 * the main chats context, then the secondary one, each step on the main dispatcher, and reports
 * the outcome through onSuccess or onFailure.
 */
package app.sync

import com.ixvinia.common.platform.chatModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.GroupInfo
import model.GroupMemberRole

suspend fun LinkUpdateTask(
    rhId: Long?,
    groupInfo: GroupInfo,
    contactIds: List<Long>,
    role: GroupMemberRole,
    onSuccess: () -> Unit,
    onFailure: () -> Unit
) {
    // Exceptions from the upsert jobs, and from onSuccess itself, are caught here too, so
    // onFailure runs in those cases as well.
    runCatching {
        val components = chatModel
        components.controller.apiAddMembers(rhId, groupInfo.groupId, contactIds, role)
            .let { newMembers ->
                withContext(Dispatchers.Main) {
                    NotifyMembersJob(rhId, groupInfo, newMembers)
                }

                withContext(Dispatchers.Main) {
                    RefreshMembersJob(rhId, groupInfo, newMembers)
                }

                onSuccess()
            }
    }.onFailure {
        onFailure()
    }
}
