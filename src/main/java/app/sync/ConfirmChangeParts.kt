package app.sync

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMemberAdmission
import app.model.IncomingRequest
import app.model.Repository
import app.ui.DialogController
import kotlinx.coroutines.CoroutineScope

// The saves that ConfirmChangeAction's kinds 1 and 3 launch, and the dialog it asks with.

/** Asks [title]: [confirmText] runs [onConfirm], [dismissText] runs [onDismiss]. */
fun DialogController.Companion.showConfirmDialog(title: String, confirmText: String, onConfirm: () -> Unit, dismissText: String, onDismiss: () -> Unit) =
    DialogController.main.showConfirmation(title = title, confirmText = confirmText, onAction = onConfirm, dismissText = dismissText, onCancel = onDismiss)

/** Saves [edited] as [group]'s member admission in the core; [saved] follows, then [onDone] runs. */
internal class Launcher(
    private val group: GroupInfo, private val repository: Repository, private val userId: Long?, private val onDone: () -> Unit,
    private val edited: MutableState<*>, private val saved: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val admission = edited.value as GroupMemberAdmission?
        val updated = ApiClient.apiUpdateGroup(userId, group.groupId, group.groupProfile.copy(memberAdmission = admission))
        if (updated != null) {
            AccountRepository.refreshState(userId)
            @Suppress("UNCHECKED_CAST")
            (saved as MutableState<Any?>).value = admission
        }
        onDone()
    }
}

/** Saves [edited] as [group]'s preferences in the core (RefreshAndStoreTask), then [onDone] runs. */
internal class PermissionsLauncher(
    private val group: GroupInfo, private val repository: Repository, private val userId: Long?, private val onDone: () -> Unit,
    private val edited: MutableState<*>, private val saved: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        RefreshAndStoreTask(group, AppSettings.instance, userId, onDone, edited as MutableState<IncomingRequest?>, saved as MutableState<IncomingRequest?>).invoke()
}
