package app.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
    @JvmField val close = LocalizedText("close", "Close")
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
 * A member's info, as a click on the member in the group's info opens it (chatOpenCoroutine): its
 * name, role and status, the server of the connection ([stats]) and its security [code]; its
 * actions are the first commit's GroupAction (role picker, removal). [peerState] keeps the
 * member with the stats that were read; [onDismiss] closes it.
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
    // The member as the group's list has it now, so a changed role shows.
    val shown = AccountRepository.groupMembers.value.firstOrNull { it.groupMemberId == member.groupMemberId } ?: member
    val pending = remember(member.groupMemberId) { mutableStateOf(false) }
    Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(shown.localDisplayName, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text("${localized(MemberInfoStrings.role)}: ${MemberRoleStrings.name(shown.memberRole)}")
            Text("${localized(MemberInfoStrings.status)}: ${shown.memberStatus.name.removePrefix("Mem").lowercase()}")
            // The connection's stats as the member's connection actions (ActionLambda) answer them.
            val connStats = remember(member.groupMemberId) { mutableStateOf(stats) }
            connStats.value?.rcvQueuesInfo?.firstOrNull()?.let { Text("${localized(MemberInfoStrings.server)}: ${it.rcvServer}") }
            if (code != null) {
                Text(localized(MemberInfoStrings.code), Modifier.padding(top = 8.dp), fontWeight = FontWeight.Bold)
                Text(code)
                if (shown.activeConn?.connectionCode != null) Text(localized(MemberInfoStrings.verified))
                else TextButton(onClick = { verifyMemberCode(rhId, group, shown) }) { Text(localized(MemberInfoStrings.verify)) }
            }
            if (connStats.value != null) {
                val switching = connStats.value!!.rcvQueuesInfo.any { it.rcvSwitchStatus != null }
                @Suppress("UNCHECKED_CAST")
                fun action(kind: Int) = ActionLambda(AppSettings.instance, rhId, group, shown, connStats as MutableState<Any?>, {}, kind)
                if (switching) {
                    Text(localized(MemberConnectionStrings.switching))
                    TextButton(onClick = { action(5).invoke() }) { Text(localized(MemberConnectionStrings.abortSwitch)) }
                } else {
                    TextButton(onClick = { action(1).invoke() }) { Text(localized(MemberConnectionStrings.switchAddress)) }
                }
                TextButton(onClick = { action(7).invoke() }) { Text(localized(MemberConnectionStrings.renegotiate)) }
            }
            if (shown.groupMemberId != group.membership.groupMemberId) {
                TextButton(onClick = GroupAction(4, pending, group, shown, rhId)) { Text(localized(MemberRoleStrings.changeRole)) }
                TextButton(onClick = GroupAction(0, pending, group, shown, rhId)) {
                    Text(localized(MemberInfoStrings.remove), color = MaterialTheme.colorScheme.error)
                }
            }
            TextButton(onClick = onDismiss) { Text(localized(MemberInfoStrings.close)) }
        }
    }
}
