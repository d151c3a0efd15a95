package app.sync

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import app.chat.ui.ComposeMessage
import app.chat.ui.ScreenState
import app.chat.ui2.MemberRoleStrings
import app.model.GroupMember
import kotlinx.coroutines.CoroutineScope

/** The names that the draft mentions (its "@name" words), as the mention picker counts them. */
val ScreenState.selectedMembers: List<String>
    get() = Regex("@(\\S+)").findAll(message.text).map { it.groupValues[1] }.distinct().toList()

/**
 * A click on [member] in the mention picker (MemberRow): the "@…" that the draft ends with becomes
 * the member's name, the member is the selected one, the picker's states close and the text field
 * gets the focus back.
 */
class MemberClickAction(
    private val pending: MutableState<Boolean>,
    private val selectedKey: MutableState<String?>,
    private val member: GroupMember,
    private val draft: MutableState<ScreenState>,
    private val focus: W0.r_2,
    private val scope: CoroutineScope,
    private val shown: MutableState<Boolean>,
    private val offset: f0.d_2,
    private val height: Float,
    private val menu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val text = draft.value.message.text
        val at = text.lastIndexOf('@')
        val mentioned = (if (at >= 0) text.substring(0, at) else text) + "@" + member.localDisplayName + " "
        draft.value = draft.value.copy(message = ComposeMessage(mentioned, TextRange(mentioned.length)))
        selectedKey.value = member.memberId
        pending.value = false
        shown.value = false
        menu.value = false
        runCatching { focus.requestFocus() }
    }
}

/** A member's row: its name, its role (unless [hideRole]) and a check when [selected]. */
@Composable
fun GroupMemberItem(member: GroupMember, hideRole: Boolean, infoPage: Boolean, showAlias: Boolean, selected: Boolean) {
    Row(Modifier.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        val name = if (showAlias && member.localAlias.isNotEmpty()) member.localAlias else member.localDisplayName
        Text(name, Modifier.weight(1f))
        if (!hideRole) Text(MemberRoleStrings.name(member.memberRole), color = MaterialTheme.colorScheme.secondary)
        if (selected) Icon(Icons.Filled.Check, null, Modifier.padding(start = 8.dp))
    }
}

/** A profile's picture (a base64 data uri), if it has one. */
val app.model.LocalProfile.photo: String? get() = image
