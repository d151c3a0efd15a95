package app.sync

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.chat.ui.ChatStrings
import app.chat.ui2.MemberRoleStrings
import app.chat.ui2.RetryScheduler
import app.group.addedRole
import app.model.AccountRepository
import app.model.ApiClient
import app.model.DirectChat
import app.model.GroupInfo
import app.model.MemberRole2
import app.ui.DialogController
import kotlinx.coroutines.launch
import shell.Panel
import text.localized

/**
 * Opens the screen that adds the user's contacts to [groupInfo] as members (GroupScreenContent), over
 * the group's info, or right after the group is made ([creating]: its preferences and a skip offered too).
 */
fun openAddMembers(rhId: Long?, groupInfo: GroupInfo, creating: Boolean = false) {
    val panel = if (host.device.isMobile()) Panel.left else Panel.center
    lateinit var screen: @Composable () -> Unit
    screen = { AddMembersView(rhId, groupInfo, creating) { panel.remove(screen) } }
    panel.show(screen)
}

/**
 * The first commit's GroupScreenContent over the contacts that are not members of [groupInfo] yet:
 * the picked ones are added with the role that its header sets (addedRole), the core holding them;
 * [close] takes the screen away.
 */
@Composable
fun AddMembersView(rhId: Long?, groupInfo: GroupInfo, creating: Boolean, close: () -> Unit) {
    BackHandler(onBack = close)
    val members = AccountRepository.groupMembers.value.filter { it.groupId == groupInfo.groupId }
    val contacts = AccountRepository.chats.value.mapNotNull { (it.chatInfo as? DirectChat)?.contact }
        .filter { c -> members.none { it.memberContactId == c.contactId } }
    val search = remember { mutableStateOf(TextFieldValue()) }
    val selection = remember { mutableStateListOf<Long>() }
    val asAdmins = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val invite = {
        val picked = selection.toList()
        scope.launch {
            for (contactId in picked) {
                if (AccountRepository.loadMember(rhId, groupInfo.groupId, contactId, addedRole(asAdmins.value)) == null) {
                    DialogController.main.showAlert(localized(MemberRoleStrings.refused), ApiClient.lastError.value?.message)
                }
            }
            RetryScheduler.reloadMembers(rhId, groupInfo)
            close()
        }
        Unit
    }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            TextButton(onClick = close) { Text(localized(ChatStrings.back)) }
            GroupScreenContent(
                contacts, search, groupInfo, creating, { openGroupPreferences(rhId, groupInfo) }, { openGroupLink(rhId, groupInfo) }, asAdmins,
                groupInfo.membership.memberRole >= MemberRole2.Admin, selection, close, invite,
                { selection.clear() }, { selection.add(it as Long) }, { selection.remove(it) },
            )
        }
    }
}

/** Opens [groupInfo]'s link (GroupLinkComposables.linkSection: create, show, its role, delete, the member review) in the first commit's modal (LaunchAction2's default kind). */
fun openGroupLink(rhId: Long?, groupInfo: GroupInfo) {
    LaunchAction2(rhId, groupInfo, 0).invoke()
}
