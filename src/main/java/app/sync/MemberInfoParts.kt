package app.sync

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.chat.ui2.MemberRoleStrings
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.Connection
import app.model.Contact
import app.model.DirectChat
import app.model.FeatureAllowed
import app.model.FeaturePreference
import app.model.GroupChat
import app.model.GroupInfo
import app.model.GroupMember
import app.model.GroupPreferences
import app.model.MemberRole2
import app.model.MemberStatus
import app.model.PeerInfo
import app.model.VersionRange
import app.player.ResourceResolver
import app.ui.DialogController
import kotlinx.coroutines.CoroutineScope
import resource.StringResource
import text.LocalizedText
import text.localized
import views.SettingsRow
import views.SwitchRow
import views.ValueRow

// The names that the member info (ChatSettingsContent) reads from the group and the member, its
// alerts, its stats load and its sections (MemberSections).

/** The id of the member's contact, where the user has one. */
val GroupMember.contactId: Long? get() = memberContactId

/** The member's connection ([activeConn]). */
val GroupMember.activeConnection: Connection? get() = activeConn

/** The chat versions of the connection's peer. */
val Connection.peer: VersionRange get() = peerChatVRange

/** Whether the range is a usable one (its lowest version not above its highest). */
fun VersionRange.isCompatible(): Boolean = minVersion <= maxVersion

/** Whether the member can be messaged directly: the user has a contact of it. */
fun GroupMember.canMessage(): Boolean = memberContactId != null

/** Whether the info has a details section: the member's connection (its security code) or address. */
fun GroupMember.hasDetails(): Boolean = activeConn != null || contactLink != null

/** The member's contact among the user's chats, where the user has one. */
val GroupMember.contactInfo: Contact?
    get() = memberContactId?.let { id -> AccountRepository.chats.value.firstNotNullOfOrNull { (it.chatInfo as? DirectChat)?.contact?.takeIf { c -> c.contactId == id } } }

/** Whether the member still takes part in the group (not left, removed or deleted). */
private fun GroupMember.isCurrent(): Boolean =
    memberStatus != MemberStatus.MemLeft && memberStatus != MemberStatus.MemRemoved && memberStatus != MemberStatus.MemGroupDeleted

/**
 * Whether the user of [group] may remove the member: the user is an admin or the owner, the
 * member is another one still in the group, and its role is not above the user's.
 */
fun GroupMember.canBeRemoved(group: GroupInfo): Boolean {
    val own = group.membership
    return groupMemberId != own.groupMemberId && isCurrent() && own.memberRole >= MemberRole2.Admin && memberRole <= own.memberRole
}

/** Whether the user of [group] may change the member's role: as for [canBeRemoved]. */
fun GroupMember.canChangeRole(group: GroupInfo): Boolean = canBeRemoved(group)

/** The roles that the user of [group] may give a member: those up to the user's own. */
fun GroupInfo.assignableRoles(): List<MemberRole2> = MemberRole2.entries.filter { it <= membership.memberRole }

/** The group's preferences (the defaults where its profile has none). */
val GroupInfo.preferences: GroupPreferences get() = groupProfile.groupPreferences ?: GroupPreferences()

/** Whether the feature is on for [member]: not turned off in the group, and the member is no observer. */
fun FeaturePreference?.isEnabledFor(member: GroupMember): Boolean =
    (this?.allow ?: FeatureAllowed.YES) != FeatureAllowed.NO && member.memberRole > MemberRole2.Observer

/** The business chat that the group is: the chat core has no business chats, so none. */
val GroupInfo.businessChat: Any? get() = null

/** Texts of the member info's sections and alerts. */
object MemberInfoTexts {
    @JvmField val group = LocalizedText("member_info_group", "Group")
    @JvmField val address = LocalizedText("member_info_address", "Address")
    @JvmField val share = LocalizedText("share", "Share")
    @JvmField val openChat = LocalizedText("member_info_open_chat", "Open chat")
    @JvmField val showMessages = LocalizedText("member_info_show_messages", "Show messages")
    @JvmField val blockForAll = LocalizedText("block_for_all", "Block for all")
    @JvmField val block = LocalizedText("block_member", "Block member")
    @JvmField val message = LocalizedText("send_direct_message", "Send direct message")
    @JvmField val memberId = LocalizedText("member_info_member_id", "Member ID")
    @JvmField val created = LocalizedText("member_info_group_created", "Group created")
    @JvmField val noContact = LocalizedText("member_info_no_contact", "No contact with the member")
    @JvmField val noContactText = LocalizedText("member_info_no_contact_text", "Send a direct message to the member first.")
}

/** The call (kind 0) or video call (kind 1) button of a member without a contact: an alert that a contact comes first. */
class InfoAlertAction(private val kind: Int) : () -> Unit {
    override fun invoke() = DialogController.main.showAlert(
        localized(MemberInfoTexts.noContact) + " (" + localized(if (kind == 0) app.server.CallTexts.audioCall else app.server.CallTexts.videoCall) + ")",
        localized(MemberInfoTexts.noContactText),
    )
}

/** A button of the member info ([kind] 0 message, 1 call, 2 video call) while direct messages are off: [message] as an alert. */
class ProhibitedAlertAction(private val message: StringResource, private val kind: Int) : () -> Unit {
    override fun invoke() = DialogController.main.showAlert(
        localized(listOf(MemberInfoTexts.message, app.server.CallTexts.audioCall, app.server.CallTexts.videoCall)[kind]),
        ResourceResolver.getString(message),
    )
}

/** The load of the member's known chat [album] from the core: the group that the core answers for it, in [stats]. */
class ChatSettingsContent2(private val stats: MutableState<GroupInfo?>, private val album: Album) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chat = ApiClient.apiGetChat(album.remoteHostId, album.chatInfo.chatType(), album.id)
        stats.value = (chat?.chatInfo as? GroupChat)?.groupInfo
    }
}

/** The rows of the member info's sections (ChatSettingsContent). */
object MemberSections {
    /**
     * The details: the connection's security code [code] (when [showCode]), verified or with
     * [onVerify], which needs the connection's [stats]; the member's address, shown when
     * [showAddress], with [onShare].
     */
    @Composable
    fun InfoRows(
        showCode: Boolean, group: GroupInfo, member: GroupMember, code: String, onVerify: () -> Unit,
        stats: PeerInfo?, onShare: () -> Unit, showAddress: MutableState<Boolean>,
    ) {
        if (showCode) {
            ValueRow(localized(MemberInfoStrings.code), code, null)
            if (member.activeConn?.connectionCode != null) ValueRow(localized(MemberInfoStrings.verified), null, null)
            else if (stats != null && member.groupMemberId != group.membership.groupMemberId) SettingsRow(onVerify) { Text(localized(MemberInfoStrings.verify)) }
        }
        val link = member.contactLink ?: return
        ValueRow(localized(MemberInfoTexts.address), if (showAddress.value) link else null) { showAddress.value = !showAddress.value }
        if (showAddress.value) SettingsRow(onShare) { Text(localized(MemberInfoTexts.share)) }
    }

    /** The member's contact ([contactId]): its chat ([onOpen]) and whether the member's messages show ([onShowMessages]). */
    @Composable
    fun ContactRows(member: GroupMember, contactId: Long?, group: GroupInfo, onShowMessages: (Boolean) -> Unit, onOpen: (GroupMember) -> Unit) {
        val contact = member.contactInfo ?: return
        if (contactId != null) ValueRow(contact.localDisplayName, localized(MemberInfoTexts.openChat)) { onOpen(member) }
        if (member.groupMemberId != group.membership.groupMemberId) SwitchRow(localized(MemberInfoTexts.showMessages), member.memberSettings.showMessages, onShowMessages)
    }

    /**
     * The member in [group]: the group's name and the member's role; where the rules let the user
     * change it, the role opens a picker of the roles up to the user's own, whose pick goes to
     * [newRole] and [onRoleSelected] (by name).
     */
    @Composable
    fun RoleRows(group: GroupInfo, newRole: MutableState<String>, onRoleSelected: (String) -> Unit, member: GroupMember) {
        ValueRow(localized(MemberInfoTexts.group), group.groupProfile.displayName, null)
        val canChange = member.canChangeRole(group)
        val open = remember { mutableStateOf(false) }
        Box {
            ValueRow(localized(MemberInfoStrings.role), MemberRoleStrings.name(member.memberRole), if (canChange) ({ open.value = true }) else null)
            DropdownMenu(open.value && canChange, { open.value = false }) {
                for (role in group.assignableRoles()) {
                    DropdownMenuItem({ Text(MemberRoleStrings.name(role)) }, {
                        open.value = false
                        newRole.value = role.name
                        onRoleSelected(role.name)
                    })
                }
            }
        }
    }

    /** The connection with the member ([stats]): its server, the address switch or its abort ([onSwitch]), the encryption's renegotiation. */
    @Composable
    fun ConnectionRows(stats: PeerInfo, member: GroupMember, onSwitch: () -> Unit, onRenegotiate: () -> Unit) {
        stats.rcvQueuesInfo.firstOrNull()?.let { ValueRow(localized(MemberInfoStrings.server), it.rcvServer, null) }
        if (member.activeConn == null) return
        if (stats.rcvQueuesInfo.any { it.rcvSwitchStatus != null }) {
            ValueRow(localized(MemberConnectionStrings.switching), null, null)
            SettingsRow(onSwitch) { Text(localized(MemberConnectionStrings.abortSwitch)) }
        } else {
            SettingsRow(onSwitch) { Text(localized(MemberConnectionStrings.switchAddress)) }
        }
        SettingsRow(onRenegotiate) { Text(localized(MemberConnectionStrings.renegotiate)) }
    }

    /** A moderator's rows: the role picker ([onChangeRole], when [canChangeRole]), blocking for all and removal (when [canRemove]). */
    @Composable
    fun ModerationRows(canRemove: Boolean, member: GroupMember, onRemove: () -> Unit, onBlockForAll: () -> Unit, canChangeRole: Boolean, onChangeRole: () -> Unit) {
        if (canChangeRole) SettingsRow(onChangeRole) { Text(localized(MemberRoleStrings.changeRole)) }
        if (!canRemove) return
        SettingsRow(onBlockForAll) { Text(localized(MemberInfoTexts.blockForAll) + ": " + member.localDisplayName) }
        SettingsRow(onRemove) { Text(localized(MemberInfoStrings.remove), color = MaterialTheme.colorScheme.error) }
    }

    /** The rows of a member that the user doesn't moderate: a direct message ([onMessage]) and blocking ([onBlock]). */
    @Composable
    fun ActionRows(member: GroupMember, onMessage: () -> Unit, onBlock: () -> Unit) {
        if (member.canMessage()) SettingsRow(onMessage) { Text(localized(MemberInfoTexts.message)) }
        SettingsRow(onBlock) { Text(localized(MemberInfoTexts.block)) }
    }

    /** The developer's rows: the member's ids and when [group] was created ([createdAt], ms). */
    @Composable
    fun DeveloperRows(member: GroupMember, createdAt: Long?, group: GroupInfo) {
        ValueRow(localized(MemberInfoTexts.memberId), "${member.memberId} (${member.groupMemberId}) in ${group.groupId}", null)
        if (createdAt != null) ValueRow(localized(MemberInfoTexts.created), kotlinx.datetime.Instant.fromEpochMilliseconds(createdAt).toString(), null)
    }
}
