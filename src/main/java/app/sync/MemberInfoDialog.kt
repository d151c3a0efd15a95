package app.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.model.MemberRole2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui2.MemberRoleStrings
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.Connection
import app.model.SecurityCode
import app.model.GroupInfo
import app.model.GroupMember
import app.model.MemberStatus
import app.model.PeerInfo
import chatcore.ChatEngine
import chatcore.memberCode
import chatcore.verifyMemberCode
import app.chat.ui2.RetryScheduler
import app.ui.AppDispatchers
import app.ui.DialogController
import androidx.compose.material3.OutlinedTextField
import text.LocalizedText
import text.localized

/** Texts of a member's info. */
object MemberInfoStrings {
    @JvmField val role = LocalizedText("member_info_role", "Role")
    @JvmField val status = LocalizedText("member_info_status", "Status")
    @JvmField val server = LocalizedText("member_info_server", "Receiving via")
    @JvmField val code = LocalizedText("member_info_security_code", "Security code")
    @JvmField val remove = LocalizedText("remove_member_button", "Remove member")
    @JvmField val close = app.flow.Strings.close
    @JvmField val verify = LocalizedText("verify_code", "Verify code")
    @JvmField val verifyButton = LocalizedText("verify_button", "Verify")
    @JvmField val verified = LocalizedText("code_verified", "Security code verified")
    @JvmField val incorrect = LocalizedText("incorrect_code", "Incorrect security code!")
    @JvmField val pasteCode = LocalizedText("paste_code", "Security code of the member")
}

/** The group of the member, as the verification (submitSerial) passes it. */
val GroupMember.accountId: Long get() = groupId

/** The member's connection, whose security code a verification marks. */
val GroupMember.switchState: Connection? get() = activeConn

/** The member with [switchState] as its connection. */
fun GroupMember.copy(switchState: Connection?): GroupMember = copy(activeConn = switchState)

/** The connection with [activation] as its verified code (null: not verified). */
fun Connection.copy(activation: SecurityCode?): Connection = copy(connectionCode = activation)

/**
 * Verifies [code] as the security code of the connection with member [groupMemberId] of [groupId]
 * (null clears the verification): whether it matched, and the connection's code.
 */
suspend fun ApiClient.verifyGroupMember(rhId: Long?, groupId: Long, groupMemberId: Long, code: String?): Pair<Boolean, String>? = call("verifyGroupMember") {
    ChatEngine.verifyMemberCode(activeUserId(), groupId, groupMemberId, code)
}

/** [ApiClient.verifyGroupMember], as submitSerial calls it on the repository. */
suspend fun AccountRepository.submitSerial(rhId: Long?, groupId: Long, groupMemberId: Long, code: String?): Pair<Boolean, String>? =
    ApiClient.verifyGroupMember(rhId, groupId, groupMemberId, code)

/**
 * Asks for the member's code (as the member's device shows it) and verifies it (submitSerial); a
 * code that doesn't match is refused with an alert.
 */
fun verifyMemberCode(rhId: Long?, group: GroupInfo, member: GroupMember) {
    val entered = mutableStateOf("")
    val controller = DialogController.main
    controller.showBottomSheet(title = localized(MemberInfoStrings.verify), subtitle = member.localDisplayName) {
        Column {
            OutlinedTextField(entered.value, { entered.value = it }, Modifier.fillMaxWidth(), label = { Text(localized(MemberInfoStrings.pasteCode)) })
            TextButton(onClick = {
                controller.dropLast()
                AppDispatchers.launch {
                    val result = submitSerial(AppSettings, group, member, rhId, entered.value) ?: return@launch
                    if (!result.first) controller.showAlert(localized(MemberInfoStrings.incorrect), null)
                    RetryScheduler.reloadMembers(rhId, group)
                }
            }) { Text(localized(MemberInfoStrings.verifyButton)) }
        }
    }
}

/** Whether the member takes part in the group: it has joined and has neither left nor been removed. */
fun GroupMember.isEnabled(): Boolean = memberStatus in listOf(
    MemberStatus.MemIntroduced, MemberStatus.MemIntroInvited, MemberStatus.MemAccepted, MemberStatus.MemAnnounced,
    MemberStatus.MemConnected, MemberStatus.MemComplete, MemberStatus.MemCreator,
)

/** The security code of the connection with member [groupMemberId] of [groupId], with the member, as the core answers it. */
suspend fun ApiClient.fetchStatus(rhId: Long?, groupId: Long, groupMemberId: Long): Pair<GroupMember, String>? = call("getGroupMemberCode") {
    val (member, code) = ChatEngine.memberCode(activeUserId(), groupId, groupMemberId)
    decode(GroupMember.serializer(), member) to code
}

/**
 * A member's info, as a click on the member in the group's info opens it (chatOpenCoroutine):
 * the first commit's ChatSettingsContent for the member as the group's list has it now (so a
 * changed role shows), with the connection's [stats] and security [code]; its role picker and
 * removal are GroupAction's and the role rows' change ([changeRoleTo]), its connection rows the
 * member's connection actions (ActionLambda). [peerState] keeps the member with the stats that
 * were read; [onDismiss] closes it.
 */
@Composable
fun memberDialog(
    member: GroupMember,
    rhId: Long?,
    group: GroupInfo,
    peerState: MutableState<Pair<GroupMember, PeerInfo>?>,
    stats: PeerInfo?,
    code: String?,
    onDismiss: () -> Unit,
) {
    androidx.compose.runtime.LaunchedEffect(stats) { if (stats != null) peerState.value = member to stats }
    memberInfo(rhId, group, AppSettings.loadPage(member.groupMemberId) ?: member, stats, code, code != null, AppSettings.instance.developerTools == true, onDismiss, onDismiss)
}

/**
 * The member info's frame: ChatSettingsContent for [shown] in [group], with the connection's
 * [stats] and its security [code] (shown when [showCode]), the developer's rows when [developer];
 * [close] takes it away after an action that leaves it, [onClose] is its Close button.
 */
@Composable
fun memberInfo(rhId: Long?, group: GroupInfo, shown: GroupMember, stats: PeerInfo?, code: String?, showCode: Boolean, developer: Boolean, close: () -> Unit, onClose: () -> Unit) {
    val pending = remember(shown.groupMemberId) { mutableStateOf(false) }
    // The connection's stats as the member's connection actions (ActionLambda) answer them.
    val connStats = remember(shown.groupMemberId) { mutableStateOf(stats) }
    val showAddress = remember(shown.groupMemberId) { mutableStateOf(false) }
    val newRole = remember(shown.groupMemberId) { mutableStateOf(shown.memberRole.name) }
    @Suppress("UNCHECKED_CAST")
    fun action(kind: Int) = ActionLambda(AppSettings.instance, rhId, group, shown, connStats as MutableState<Any?>, {}, kind)
    fun groupAction(kind: Int) = GroupAction(kind, pending, group, shown, rhId)
    val clipboard = androidx.compose.ui.platform.LocalClipboardManager.current
    val switching = connStats.value?.rcvQueuesInfo?.any { it.rcvSwitchStatus != null } == true
    val content = ChatSettingsContent(
        shown, connStats.value, group, developer,
        { contactId -> AccountRepository.bindServer(rhId, contactId); close() }, groupAction(5),
        { m -> app.dispatch.GroupDispatch.openMemberChat(rhId, group, m, close) },
        showCode && code != null, code ?: "", { verifyMemberCode(rhId, group, shown) },
        { shown.contactLink?.let { app.ui.util.shareText(clipboard, it) } }, showAddress,
        { show -> groupAction(if (show) 3 else 1).invoke() },
        newRole, { name -> changeRoleTo(rhId, group, shown, MemberRole2.valueOf(name)) },
        { action(if (switching) 5 else 1).invoke() }, { action(7).invoke() },
        groupAction(0), groupAction(1), groupAction(4),
        groupAction(5), groupAction(1),
        group.createdAt?.toEpochMilliseconds(),
    )
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            TextButton(onClick = onClose) { Text(localized(MemberInfoStrings.close)) }
            content(this)
        }
    }
}

/**
 * Gives [member] of [group] the role [role] through the core, then shows the group's members as
 * the core has them; a change that the rules forbid ([canChangeRole]) or that the core refuses
 * shows the refusal.
 */
fun changeRoleTo(rhId: Long?, group: GroupInfo, member: GroupMember, role: MemberRole2) {
    AppDispatchers.launch {
        if (role == member.memberRole) return@launch
        if (!member.canChangeRole(group) || role !in group.assignableRoles() || ApiClient.apiMemberRole(rhId, group.groupId, member.groupMemberId, role) == null) {
            DialogController.main.showAlert(localized(MemberRoleStrings.refused), ApiClient.lastError.value?.message)
        }
        RetryScheduler.reloadMembers(rhId, group)
    }
}
