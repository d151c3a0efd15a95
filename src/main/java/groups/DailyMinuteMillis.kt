package groups

import app.chat.ui2.RetryScheduler
import app.dispatch.GroupDispatch
import app.model.GroupInfo
import app.model.GroupMember
import app.sync.blockMember
import app.sync.unblockMember

/** A group member's actions as the member's menu (DispatchAction2) runs them. */
object DailyMinuteMillis {
    fun openEntry(rhId: Long?, group: GroupInfo, member: GroupMember) = GroupDispatch.openMemberChat(rhId, group, member, null)

    fun removeEntry(rhId: Long?, group: GroupInfo, member: GroupMember) = RetryScheduler.removeMember(rhId, group, member)

    fun editEntry(rhId: Long?, group: GroupInfo, member: GroupMember) = RetryScheduler.changeMemberRole(rhId, group, member)

    /** Reporting a member: the role picker's refusal path (the core takes no member reports). */
    fun reportEntry(rhId: Long?, group: GroupInfo, member: GroupMember) = RetryScheduler.blockMember(rhId, group, member)

    /** Blocks [member] for all, or unblocks when [unblock]. */
    fun toggleEntry(rhId: Long?, group: GroupInfo, member: GroupMember, unblock: Boolean) =
        if (unblock) RetryScheduler.unblockMember(rhId, group, member) else RetryScheduler.blockMember(rhId, group, member)

    /** [toggleEntry] for each of [members], then [after]. */
    fun selectMembers(rhId: Long?, group: GroupInfo, members: List<GroupMember>, unblock: Boolean, after: () -> Unit) {
        members.forEach { toggleEntry(rhId, group, it, unblock) }
        after()
    }
}
