package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.chat.ui2.MemberRoleStrings
import app.model.GroupMember

/** A group member's panel (PanelRenderer's kinds): the member's name over its role. */
@Composable
fun MemberPanel(member: GroupMember) {
    Column {
        Text(member.localDisplayName)
        Text(MemberRoleStrings.name(member.memberRole), color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f), fontSize = 13.sp)
    }
}
