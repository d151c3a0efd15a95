/*
 * Draws one row of a lazy group-member list: an optional divider, then a full-width row that holds
 * GroupMemberItem for members[index]. Clicks go to a remembered MemberClickAction, which receives
 * the shared selection, screen and pending states.
 */
package app.sync

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.alpha
import app.chat.ui.ScreenState
import app.model.GroupMember
import kotlinx.coroutines.CoroutineScope

@Composable
    fun LazyItemScope.MemberRow(
        index: Int,
        members: List<GroupMember>,
        hideFirstDivider: Boolean,
        selectedMemberKey: MutableState<String?>,
        membersState: MutableState<ScreenState>,
        colors: W0.r_2,
        scope: CoroutineScope,
        shape: f0.d_2,
        elevation: Float,
        pendingState: MutableState<Boolean>,
        onSelect: MutableState<Boolean>,
        onLongPress: MutableState<Boolean>,
    ) {
        val item = members[index]
        // A divider appears above every row, except row 0 when hideFirstDivider is true.
        if (index != 0 || !hideFirstDivider) {
            Divider()
        }

        val isSelected = selectedMemberKey.value == item.memberId
        // Once three members are selected, the remaining rows are dimmed and not clickable
        val enabled = membersState.value.selectedMembers.size >= 3 && !isSelected

        val body = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 0.6f else 1f)

        // The action is rebuilt only when one of these six keys changes. Unkeyed holders such as
        // pendingState, selectedMemberKey, onSelect and onLongPress stay as first captured.
        val onClick = androidx.compose.runtime.remember(
            membersState,
            item,
            colors,
            scope,
            shape,
            elevation,
        ) {
            MemberClickAction(
                pendingState,
                selectedMemberKey,
                item,
                membersState,
                colors,
                scope,
                onSelect,
                shape,
                elevation,
                onLongPress,
            )
        }

        // Padding comes after clickable, so the horizontal spacing lies inside the click area.
        val rowModifier = body
            .clickable(
                enabled = !enabled,
                onClick = onClick,
            )
            .padding(
                horizontal = app.theme.ThemeUtils.HalfSpacing,
            )

        androidx.compose.foundation.layout.Row(
            modifier = rowModifier,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            GroupMemberItem(item, false, false, true, isSelected)
        }
    }
