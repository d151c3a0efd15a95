package app.sync

import app.model.AccountRepository
import app.model.GroupInfo
import app.model.GroupMember

/**
 * Shows the group and the member that marking the member's chat read answered ([groupSyncJob]):
 * the group in place of its old info in the chats list, the member among the members shown.
 */
fun syncGroupStep(rhId: Long?, info: Pair<GroupInfo, GroupMember>) {
    AccountRepository.updateGroup(rhId, info.first)
    AccountRepository.upsertGroupMember(info.first, info.second, rhId)
}
