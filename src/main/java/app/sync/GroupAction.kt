/*
 * Runs one member action, chosen by the kind given at construction, as a no-argument callback.
 * Kinds 0, 1, 3 and 4 pass the connection id, group and member to RetryScheduler, and 5 opens a
 * chat through GroupDispatch. Kind 6 launches groupSyncJob in a coroutine. Kind 2 and any other
 * value show a destructive confirmation whose confirm step is a DispatchAction2 built with code 1
 * or 11. Every branch ends by setting pendingState to false.
 */
package app.sync

import app.chat.ui.DispatchAction2
import app.chat.ui2.RetryScheduler
import app.constants2.ConstantRegistry
import app.dispatch.GroupDispatch
import app.player.ResourceResolver
import app.ui.AppDispatchers
import app.ui.DialogController

class GroupAction(
    private val kind: Int,
    private val pendingState: androidx.compose.runtime.MutableState<Boolean>,
    private val groupInfo: app.model.GroupInfo,
    private val member: app.model.GroupMember,
    private val connectionId: Long?,
) : Function0<kotlin.Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                RetryScheduler.removeMember(connectionId, groupInfo, member)
                pendingState.value = false
            }
            1 -> {
                RetryScheduler.blockMember(connectionId, groupInfo, member)
                pendingState.value = false
            }
            2 -> {
                // A group with a non-null deletedAt gets the deleted-group wording; the title and
                // confirm label are the same in both cases.
                val isDeleted = groupInfo.deletedAt != null
                val msg = if (isDeleted) ConstantRegistry.memberDialogTextDeleted else ConstantRegistry.memberDialogText
                DialogController.main.showConfirmation(
                    title = ResourceResolver.getString(ConstantRegistry.memberDialogTitle),
                    text = ResourceResolver.getString(msg),
                    confirmText = ResourceResolver.getString(ConstantRegistry.memberDialogConfirm),
                    onConfirm = DispatchAction2(connectionId, groupInfo, member, 1),
                    destructive = true,
                )
                // The flag is cleared once the dialog is shown, before the user confirms or
                // dismisses it.
                pendingState.value = false
            }
            3 -> {
                RetryScheduler.unblockMember(connectionId, groupInfo, member)
                pendingState.value = false
            }
            4 -> {
                RetryScheduler.changeMemberRole(connectionId, groupInfo, member)
                pendingState.value = false
            }
            5 -> {
                GroupDispatch.openMemberChat(connectionId, groupInfo, member, null)
                pendingState.value = false
            }
            6 -> {
                AppDispatchers.launch {
                    groupSyncJob(connectionId, groupInfo, member)
                }
                // The flag is cleared right after the launch, without waiting for groupSyncJob to
                // finish.
                pendingState.value = false
            }
            else -> {
                // This dialog sets only a title and a confirm label, with no body text.
                DialogController.main.showConfirmation(
                    title = ResourceResolver.getString(ConstantRegistry.memberActionTitle),
                    confirmText = ResourceResolver.getString(ConstantRegistry.memberActionConfirm),
                    onConfirm = DispatchAction2(connectionId, groupInfo, member, 11),
                    destructive = true,
                )
                pendingState.value = false
            }
        }
    }
}
