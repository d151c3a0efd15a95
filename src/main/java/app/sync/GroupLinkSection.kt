/*
 * Shows a group's link on its info screen. When the group id changes, it asks the core for the
 * link and the role that joining members get. With no link it offers a create button; with one it
 * shows the link, that role, a role picker and a delete button. Link, role and detail state is
 * remembered per group id, while loading and done are remembered without a key and carry over to
 * another group. Creating goes through GroupLinkCreateAction, and a role change goes through
 * DetailLoader.
 */
package app.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.ui2.MemberRoleStrings
import app.model.ApiClient
import app.model.AppSettings
import app.model.GroupInfo
import app.model.MemberRole2
import app.model.apiDeleteGroupLink
import app.ui.DialogController
import kotlinx.coroutines.launch
import text.LocalizedText
import text.localized

/** Texts of a group's link section. */
object GroupLinkStrings {
    @JvmField val title = LocalizedText("group_link", "Group link")
    @JvmField val create = LocalizedText("create_group_link", "Create group link")
    @JvmField val delete = LocalizedText("delete_group_link", "Delete link")
    @JvmField val joinAs = LocalizedText("initial_member_role", "New members join as")
}

/**
 * The link of group [groupInfo] on its info (remote host [rhId]), as the core has it: created by the
 * first commit's GroupLinkCreateAction, its role changed through DetailLoader (observer or member,
 * the roles that a link gives), deleted through the core.
 */
@Composable
fun GroupLinkSection(rhId: Long?, groupInfo: GroupInfo) {
    // Keyed by the group id, so another group starts with no link, role or detail instead of
    // showing the previous group's.
    val link = remember(groupInfo.groupId) { mutableStateOf<String?>(null) }
    val role = remember(groupInfo.groupId) { mutableStateOf<Any?>(null) }
    val detail = remember(groupInfo.groupId) { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf(false) }
    val done = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Runs again for each new group id; when the core returns null the states stay null, so the
    // create button shows.
    LaunchedEffect(groupInfo.groupId) {
        ApiClient.apiGetGroupLink(rhId, groupInfo.groupId)?.let { link.value = it.first; role.value = it.second }
    }
    // Rebuilt only for a new group id; the lambda it is given sets the shown role to Member.
    val create = remember(groupInfo.groupId) {
        GroupLinkCreateAction(loading, AppSettings, rhId, groupInfo, link, { role.value = MemberRole2.Member }, done)
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(localized(GroupLinkStrings.title), fontWeight = FontWeight.Bold)
        val current = link.value
        if (current == null) {
            // Disabled while loading is true, so a tap cannot start a second create before the
            // first clears it.
            TextButton(onClick = create, enabled = !loading.value) { Text(localized(GroupLinkStrings.create)) }
        } else {
            Text(current)
            // Uses as? so that a role of another type, or no role loaded yet, just hides the role
            // line.
            val given = role.value as? MemberRole2
            if (given != null) Text("${localized(GroupLinkStrings.joinAs)}: ${MemberRoleStrings.name(given)}")
            TextButton(onClick = {
                DialogController.main.showBottomSheet(title = localized(MemberRoleStrings.changeRole), subtitle = localized(GroupLinkStrings.joinAs)) {
                    Column {
                        // Only these two roles are offered; a choice first closes the sheet with
                        // dropLast, then launches DetailLoader with that option and the role and
                        // detail states.
                        for (option in listOf(MemberRole2.Observer, MemberRole2.Member)) {
                            TextButton(onClick = {
                                DialogController.main.dropLast()
                                scope.launch { DetailLoader(AppSettings.instance, rhId, groupInfo, option, role, null, detail) }
                            }) { Text(MemberRoleStrings.name(option)) }
                        }
                    }
                }
            }) { Text(localized(MemberRoleStrings.changeRole)) }
            // The link is cleared only when the delete call returns non-null; on a null result the
            // link stays shown.
            TextButton(onClick = {
                scope.launch { if (ApiClient.apiDeleteGroupLink(rhId, groupInfo.groupId) != null) link.value = null }
            }) { Text(localized(GroupLinkStrings.delete)) }
        }
    }
}
