package app.model

import androidx.compose.runtime.MutableState
import app.chat.ui2.MemberRoleStrings
import app.chat.ui2.RetryScheduler
import app.ui.AppDispatchers
import app.ui.DialogController
import text.localized

/** A member's role as the selected members' role change names it. */
typealias CallRole = MemberRole2

/**
 * What a confirmed action on a group's selected members does: kinds 17 and 16 block and unblock
 * [items] for all (the chat core has no such command, so it refuses), then [after] runs; kind 12
 * gives the members that [selection] holds the role [role] in the core, reloads the members and
 * clears the selection.
 */
class ConfirmActionLambda private constructor(
    private val kind: Int,
    private val rhId: Long?,
    private val groupInfo: GroupInfo,
    private val items: List<Any?>,
    private val after: (() -> Unit)?,
    private val role: CallRole?,
    private val selection: MutableState<Iterable<Any?>?>?,
) : () -> Unit {
    constructor(chatId: Long, groupInfo: GroupInfo, items: List<Any?>, after: () -> Unit, kind: Int) :
        this(kind, null, groupInfo, items, after, null, null)

    constructor(role: CallRole, chat: Album, groupInfo: GroupInfo, selection: MutableState<Iterable<Any?>?>, kind: Int) :
        this(kind, chat.remoteHostId, groupInfo, emptyList(), null, role, selection)

    override fun invoke() {
        if (kind == 12) {
            val ids = selection!!.value?.toList() ?: emptyList()
            AppDispatchers.launch {
                for (id in ids) {
                    if (ApiClient.apiMemberRole(rhId, groupInfo.groupId, id as Long, role!!) == null) {
                        DialogController.main.showAlert(localized(MemberRoleStrings.refused), ApiClient.lastError.value?.message)
                    }
                }
                RetryScheduler.reloadMembers(rhId, groupInfo)
                selection.value = null
            }
        } else {
            DialogController.main.showAlert(localized(MemberRoleStrings.refused), null)
            after?.invoke()
        }
    }
}
