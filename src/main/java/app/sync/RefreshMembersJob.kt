package app.sync

import com.ixvinia.common.platform.chatModel
import model.GroupInfo
import model.GroupMember

// Adds each new member to the secondary chats context, if there is one
suspend fun RefreshMembersJob(rhId: Long?, groupInfo: GroupInfo, newMembers: List<GroupMember>) {
    newMembers.forEach { member ->
        val components = chatModel
        // With no secondary context set, every member is skipped and nothing is reported.
        components.secondaryChatsContext.value?.upsertGroupMember(groupInfo, member, rhId)
    }
}
