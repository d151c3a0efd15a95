package app.sync

import app.chat.ui2.MemberRoleStrings
import app.chat.ui2.RetryScheduler
import app.model.GroupInfo
import app.model.GroupMember
import app.ui.DialogController
import text.localized

// The member actions that GroupAction calls under the names it uses.

/** A confirmation with [text] under it whose [onConfirm] can't be undone when [destructive]. */
fun DialogController.showConfirmation(title: String, text: String? = null, confirmText: String, onConfirm: () -> Unit, destructive: Boolean): Unit =
    showConfirmation(title, text, confirmText, onConfirm, destructive)

/** A confirmation with [message] under it, as the selected members' actions (GroupActionHandler) show it. */
@JvmName("showConfirmationMessage")
fun DialogController.showConfirmation(title: String, message: String, confirmText: String, onConfirm: () -> Unit, destructive: Boolean = false): Unit =
    showConfirmation(title, message, confirmText, onConfirm, destructive)

/** When the group was deleted: the core keeps no deleted groups, so never. */
val GroupInfo.deletedAt: kotlinx.datetime.Instant? get() = null

/** Blocking a member for all: the chat core has no such command, so it is refused. */
fun RetryScheduler.blockMember(connectionId: Long?, groupInfo: GroupInfo, member: GroupMember) =
    DialogController.main.showAlert(localized(MemberRoleStrings.refused), member.localDisplayName)

/** Unblocking a member for all, refused as [blockMember] is. */
fun RetryScheduler.unblockMember(connectionId: Long?, groupInfo: GroupInfo, member: GroupMember) =
    blockMember(connectionId, groupInfo, member)
