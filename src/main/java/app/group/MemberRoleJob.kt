package app.group

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.ApiClient
import app.model.GroupInfo
import app.model.GroupMember
import app.model.MemberRole2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Gives [member] of [groupInfo] the role that [role] holds through the core of [rhId]; the member
 * list and [role] take the member's role as the core answers it (the role it had when the core
 * refuses), then [onDone] runs.
 */
class MemberRoleJob(
    private val rhId: Long?, private val groupInfo: GroupInfo, private val member: GroupMember,
    private val role: MutableState<Any?>, private val onDone: () -> Any?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val changed = ApiClient.apiMemberRole(rhId, groupInfo.groupId, member.groupMemberId, role.value as MemberRole2)
        if (changed != null) {
            AccountRepository.upsertGroupMember(groupInfo, changed, rhId)
            role.value = changed.memberRole
        } else {
            role.value = member.memberRole
        }
        onDone()
    }
}

/** Sets [state] to [role] (kind 1: puts the role picker back to the role the member has, when the change is not made). */
class RoleSelection(private val state: MutableState<app.model.MemberRole2>, private val role: MemberRole2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = role
    }
}
