package app.ui.member

import androidx.compose.foundation.layout.Column
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import app.chat.ui.ChatInfoStrings
import app.chat.ui2.MemberRoleStrings
import app.model.AccountRepository
import app.model.GroupChat
import app.model.GroupInfo
import app.model.GroupMember
import app.sync.GroupAction
import text.localized

/**
 * The menu of [member] of [groupInfo] (the group's chat [chatId]) that a long press opens
 * ([menu]): the role picker and the removal (GroupAction kinds 4 and 0), for members other than
 * the user; the core refuses what the group's rules forbid, and its answer shows.
 */
@Composable
fun MemberItemHandler(chatId: Long, member: GroupMember, groupInfo: GroupInfo, selected: MutableState<*>, menu: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    val expanded = menu as MutableState<Boolean>
    val own = groupInfo.membership
    if (member.groupMemberId == own.groupMemberId) return
    val rhId = AccountRepository.chats.value.firstOrNull { it.chatInfo is GroupChat && it.id == chatId }?.remoteHostId
    val pending = remember(member.groupMemberId) { mutableStateOf(false) }
    DropdownMenu(expanded.value, { expanded.value = false }) {
        DropdownMenuItem({ expanded.value = false; GroupAction(4, pending, groupInfo, member, rhId)() }) { Text(localized(MemberRoleStrings.changeRole)) }
        DropdownMenuItem({ expanded.value = false; GroupAction(0, pending, groupInfo, member, rhId)() }) {
            Text(localized(ChatInfoStrings.removeMember), color = MaterialTheme.colors.error)
        }
    }
}

/** A member's name (with "you" for the user's own membership) over its role. */
@Composable
fun MemberRow(member: GroupMember) {
    val own = member.memberCategory == app.model.MemberCategory.UserMember
    Column {
        Text(if (own) "${member.localDisplayName} (${localized(ChatInfoStrings.you)})" else member.localDisplayName)
        Text(MemberRoleStrings.name(member.memberRole), color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f), fontSize = 13.sp)
    }
}
