package app.sync

import androidx.compose.runtime.MutableState
import app.model.ApiClient
import app.model.AppSettings
import app.model.ConnectionStats
import app.model.GroupInfo
import app.model.GroupMember
import app.ui.DialogController
import chatcore.ChatEngine
import chatcore.abortSwitchMember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.LocalizedText
import text.localized
import kotlin.coroutines.Continuation

// The actions on the connection with a group member that the member's info offers (ActionLambda's
// kinds): the receiving address switched or its switch aborted, the encryption re-synchronised.

/** Texts of the member's connection actions. */
object MemberConnectionStrings {
    @JvmField val switchAddress = LocalizedText("switch_receiving_address", "Switch receiving address")
    @JvmField val switchQuestion = LocalizedText("switch_receiving_address_question", "Switch receiving address?")
    @JvmField val abortSwitch = LocalizedText("abort_switch_receiving_address", "Abort changing address")
    @JvmField val abortQuestion = LocalizedText("abort_switch_receiving_address_question", "Abort changing address?")
    @JvmField val fixConnection = LocalizedText("fix_connection", "Fix connection")
    @JvmField val renegotiate = LocalizedText("renegotiate_encryption", "Renegotiate encryption")
    @JvmField val renegotiateQuestion = LocalizedText("renegotiate_encryption_question", "Renegotiate encryption?")
    @JvmField val switching = LocalizedText("address_change_started", "Changing address…")
    @JvmField val confirm = LocalizedText("confirm_action", "Confirm")
}

/** The confirmations that ActionLambda asks (android.support.v4.media.session.b_2's z1, x1, A1) before the action. */
object MemberConnectionConfirms {
    private fun ask(question: LocalizedText, action: () -> Any?) =
        DialogController.main.showConfirmation(localized(question), null, localized(MemberConnectionStrings.confirm), { action() }, false)

    @JvmStatic fun switchAddress(action: () -> Any?) = ask(MemberConnectionStrings.switchQuestion, action)

    @JvmStatic fun abortSwitch(action: () -> Any?) = ask(MemberConnectionStrings.abortQuestion, action)

    @JvmStatic fun renegotiate(action: () -> Any?) = ask(MemberConnectionStrings.renegotiateQuestion, action)
}

/** Stops the switch of the receiving queue with member [groupMemberId]; answers the member and the stats. */
suspend fun ApiClient.apiAbortSwitchGroupMember(rhId: Long?, groupId: Long, groupMemberId: Long): Pair<GroupMember, ConnectionStats>? = call("abortSwitchGroupMember") {
    val (member, stats) = ChatEngine.abortSwitchMember(activeUserId(), groupId, groupMemberId)
    decode(GroupMember.serializer(), member) to decode(app.model.ConnectionStatsSerializer, stats)
}

/**
 * Aborts the switch of the receiving address with [member] (ActionLambda's kind 0): [stats] then
 * holds the connection's stats, the member shows with them, and [onDone] runs.
 */
class GroupActionCoroutine(
    completion: Continuation<*>?,
    private val stats: MutableState<ConnectionStats?>,
    private val onDone: () -> Unit,
    private val settings: AppSettings,
    private val group: GroupInfo,
    private val member: GroupMember,
    private val rhId: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val answer = settings.apiClient.apiAbortSwitchGroupMember(rhId, group.id, member.id) ?: return
        stats.value = answer.second
        withContext(Dispatchers.Main) { MemberStatsMainUpdate(settings, rhId, group, answer)() }
        withContext(Dispatchers.Main) { MemberStatsSecondaryUpdate(settings, rhId, group, answer)() }
        onDone()
    }
}
