package app.members

import app.constants2.ConstantRegistry
import app.model.AccountRepository
import app.model.ApiClient
import app.model.GroupInfo
import app.model.MemberRole2
import app.player.ResourceResolver
import app.ui.BackgroundTasks
import app.ui.DialogController

/** The change of group members' roles, asked for and confirmed. */
object MemberRoles {
    /**
     * Asks to give the members [memberIds] of [groupInfo] the role [role]; confirmed, the core of
     * [rhId] changes it and the member list shows the answer; declined, [onCancel] runs (the
     * picker goes back to the role they have).
     */
    fun changeRole(role: MemberRole2, rhId: Long?, groupInfo: GroupInfo, memberIds: List<Long>, onCancel: () -> Unit) {
        DialogController.shared.showConfirmation(
            ResourceResolver.resolve(ConstantRegistry.changeRoleTitle),
            ResourceResolver.resolve(ConstantRegistry.changeRoleText),
            ResourceResolver.resolve(ConstantRegistry.changeRoleConfirm),
            onAction = {
                BackgroundTasks.runTask {
                    val changed = ApiClient.apiMembersRole(rhId, groupInfo.groupId, memberIds, role)
                    if (changed == null) onCancel() else changed.forEach { AccountRepository.upsertGroupMember(groupInfo, it, rhId) }
                }
            },
            onCancel = onCancel,
            onDismiss = onCancel,
        )
    }
}
