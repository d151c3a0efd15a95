package app.group

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.GroupInfo
import app.model.MemberRole2
import app.strings.stringResource
import resource.StringResource
import text.LocalizedText
import text.localized

/** Texts of the rows of a group's section. */
object GroupSectionTexts {
    @JvmField val addAsAdmins = LocalizedText("add_as_admins", "Add as admins")
    @JvmField val skip = LocalizedText("skip_inviting", "Skip inviting members")
}

/** The role that the members added to a group get: admin while [asAdmins] is on, member otherwise. */
fun addedRole(asAdmins: Boolean): MemberRole2 = if (asAdmins) MemberRole2.Admin else MemberRole2.Member

/**
 * The head of a group's section: whether the members to add get the admin role ([asAdmins], see
 * [addedRole]), offered while [enabled] and the user is at least an admin of [info].
 */
@Composable
fun ScreenHeader(info: GroupInfo, asAdmins: MutableState<Boolean>, enabled: Boolean) {
    val allowed = enabled && info.membership.memberRole >= MemberRole2.Admin
    Row(
        Modifier.fillMaxWidth().toggleable(asAdmins.value, enabled = allowed) { asAdmins.value = it }.padding(horizontal = 20.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(localized(GroupSectionTexts.addAsAdmins), Modifier.weight(1f))
        Switch(asAdmins.value, null, enabled = allowed)
    }
}

/** The button [name] that runs [action], greyed while [disabled]. */
@Composable
fun ItemRowLabel(name: StringResource, action: () -> Unit, disabled: Boolean) {
    TextButton(onClick = action, enabled = !disabled, modifier = Modifier.padding(horizontal = 8.dp)) {
        Text(stringResource(name), color = if (disabled) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.primary)
    }
}

/** The button that goes on without picking anyone ([action]). */
@Composable
fun ItemsPlaceholder(action: () -> Unit) {
    TextButton(onClick = action, modifier = Modifier.padding(horizontal = 8.dp)) { Text(localized(GroupSectionTexts.skip)) }
}
