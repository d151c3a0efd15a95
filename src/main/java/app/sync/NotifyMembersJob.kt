package app.sync

import com.ixvinia.common.platform.chatModel
import model.GroupInfo
import model.GroupMember

// Adds each new member to the main chats context
suspend fun NotifyMembersJob(rhId: Long?, groupInfo: GroupInfo, newMembers: List<GroupMember>) =

    newMembers.forEach { member ->
        val components = chatModel
        // One upsert per member, so an empty list changes nothing.
        components.chatsContext.upsertGroupMember(groupInfo, member, rhId)
    }
