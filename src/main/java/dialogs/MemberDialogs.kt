/*
 * Builds the dialogs of a group member's menu as composable lambdas that take a close callback, so
 * the caller decides how each dialog is hosted and dismissed. Each one lays out through the
 * private MemberDialog: a title, the dialog's own buttons, then Back, which only closes. Removing
 * several members goes straight to RetryScheduler, while the single-member options go through
 * DispatchAction2 with codes 4 and 3.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ChatInfoStrings
import app.chat.ui.DispatchAction2
import app.chat.ui2.MemberRoleStrings
import app.chat.ui2.RetryScheduler
import app.model.GroupInfo
import app.model.GroupMember
import text.localized

// The dialogs of a group member's menu (DispatchAction2), each a modal content of (close).

/** Asks to remove [members] from [group]; Remove removes them, then [after] runs. */
fun MembersDialog(rhId: Long?, group: GroupInfo, members: List<GroupMember>, after: () -> Unit, header: Any?): @Composable (() -> Unit) -> Unit = { close ->
    MemberDialog(members.joinToString { it.localDisplayName }, close) {
        // Each listed member is removed with its own call before the dialog closes and after runs.
        // An empty list removes nothing but still closes the dialog and runs after.
        TextButton(onClick = { members.forEach { RetryScheduler.removeMember(rhId, group, it) }; close(); after() }) {
            Text(localized(ChatInfoStrings.removeMember))
        }
    }
}

/** Shows [member]'s name and role. */
fun EntryDialog(header: Any?, group: GroupInfo, member: GroupMember, rhId: Long?): @Composable (() -> Unit) -> Unit = { close ->
    MemberDialog("${member.localDisplayName}: ${MemberRoleStrings.name(member.memberRole)}", close) {}
}

/** [member]'s name and role with its role change and removal. */
fun EntryOptionsDialog(header: Any?, group: GroupInfo, member: GroupMember, rhId: Long?): @Composable (() -> Unit) -> Unit = { close ->
    MemberDialog("${member.localDisplayName}: ${MemberRoleStrings.name(member.memberRole)}", close) {
        // The dialog closes first, then DispatchAction2 builds the action, which is invoked at
        // once.
        TextButton(onClick = { close(); DispatchAction2(rhId, group, member, 4)() }) { Text(localized(MemberRoleStrings.changeRole)) }
        TextButton(onClick = { close(); DispatchAction2(rhId, group, member, 3)() }) { Text(localized(ChatInfoStrings.removeMember)) }
    }
}

@Composable
private fun MemberDialog(title: String, close: () -> Unit, actions: @Composable () -> Unit) {
    Surface {
        Column(Modifier.padding(16.dp)) {
            Text(title)
            actions()
            TextButton(onClick = close) { Text(localized(app.chat.ui.ChatStrings.back)) }
        }
    }
}
