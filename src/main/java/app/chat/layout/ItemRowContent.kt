/*
 * Lays out one settings card: a section header, a faint divider, then one of three rows, with a
 * progress indicator pinned to the card's bottom-right corner. expanded and showTitle choose the
 * row. The action row passes the message to onClick. The toggle row passes the item and the
 * inverse of checkedState to content. When collapsed, the card shows the placeholder row.
 */
package app.chat.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.ui.SettingsComposables
import app.desktop.SettingsScreen
import app.model.MessageItem
import app.model.RowPlaceholder
import app.model.SettingsEntry
import app.constants2.ConstantRegistry
import app.ui.ResourceStrings

@Composable
fun ItemRowContent(
    item: SettingsEntry,
    color: Color,
    expanded: Boolean,
    showTitle: Boolean,
    onClick: (MessageItem) -> Unit,
    message: MessageItem,
    selectedFlag: Boolean,
    checkedState: MutableState<Boolean>,
    content: (SettingsEntry, Boolean) -> Unit,
    placeholder: RowPlaceholder,
    enabledState: MutableState<Boolean>,
    count: Int?,
    active: Boolean,
) {
    Box {
        Column(modifier = Modifier.padding(12.dp)) {
            SettingsComposables.sectionHeader(item)
            Spacer(modifier = Modifier.height(12.dp))
            HorizontalDivider(thickness = 1.dp, color = color.copy(alpha = 0.1f))
            Spacer(modifier = Modifier.height(12.dp))
            // When collapsed, only the placeholder row is drawn, and the title, selection and
            // toggle inputs have no effect.
            if (expanded) {
                if (showTitle) {
                    val text = ResourceStrings.get(ConstantRegistry.actionLabel)
                    // This is keyed on onClick and message, so the same lambda is reused across
                    // recompositions until either of them changes.
                    val onToggle = remember(onClick, message) { { onClick(message) } }
                    SettingsComposables.showRow(text, false, false, false, true, onToggle)
                } else {
                    val text = ResourceStrings.get(
                        if (selectedFlag) ConstantRegistry.selectedLabel else ConstantRegistry.defaultLabel
                    )
                    // The toggle is enabled only when both states are true; for example, checked
                    // true with enabled false gives a disabled row.
                    val enabled = checkedState.value && enabledState.value
                    // checkedState is read at click time rather than when the lambda is created,
                    // so the callback always gets the opposite of the current checked value even
                    // though it is not a key.
                    val onToggle = remember(content, item) { { content(item, !checkedState.value) } }
                    SettingsComposables.showRow(text, selectedFlag, enabled = enabled, onClick = onToggle)
                }
            } else {
                SettingsComposables.placeholderRow(placeholder)
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Drawn after the column in the same Box, so it overlaps the column's bottom-right corner,
        // inset 8dp from the end and 6dp from the bottom.
        Box(modifier = Modifier.align(Alignment.BottomEnd).padding(end = 8.dp, bottom = 6.dp)) {
            SettingsScreen.showProgress(
                message,
                count,
                outlined = false,
                compact = false,
                enabled = active,
                loading = false,
            )
        }
    }
}
