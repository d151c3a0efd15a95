package app.sync

import app.model.GroupInfo
import app.model.GroupMember
import app.model.SyncContext

// What shows a group member that a background job changed (BatchLoader, SessionLoader): first in
// the main chats context, then in the secondary one, each on the main dispatcher.

/** Shows [member] of [group] in the main chats context. */
fun publishMember(context: SyncContext, group: GroupInfo, member: GroupMember, rhId: Long?) {
    context.chatsContext.upsertGroupMember(group, member, rhId)
}

/** Shows [member] of [group] in the secondary chats context, when one is open. */
fun persistMember(context: SyncContext, group: GroupInfo, member: GroupMember, rhId: Long?) {
    context.secondaryChatsContext.value?.upsertGroupMember(group, member, rhId)
}
