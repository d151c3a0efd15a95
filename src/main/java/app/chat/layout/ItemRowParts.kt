package app.chat.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.ui.SettingsComposables
import app.model.RowPlaceholder
import app.model.SettingsEntry

// What ItemRowContent (an item's row with an action) reads.

/** The row's header: [item]'s title. */
@Composable
fun SettingsComposables.Companion.sectionHeader(item: SettingsEntry) =
    Text(item.title, style = MaterialTheme.typography.titleMedium)

/**
 * The row's action: [text], bold when [checked], in the error colour when [destructive], dimmed when
 * not [enabled]; a tap runs [onClick] while [enabled] and not [loading].
 */
@Composable
fun SettingsComposables.Companion.showRow(
    text: String, checked: Boolean, loading: Boolean = false, destructive: Boolean = false, enabled: Boolean = true, onClick: () -> Unit,
) = Row(Modifier.fillMaxWidth().clickable(enabled && !loading, onClick = onClick).padding(vertical = 4.dp)) {
    val color = when {
        !enabled -> MaterialTheme.colorScheme.onSurfaceVariant
        destructive -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.colorScheme.primary
    }
    Text(text, color = color, fontWeight = if (checked) FontWeight.Bold else null)
}

/** What shows in place of the action while the row is collapsed: [placeholder]'s text. */
@Composable
fun SettingsComposables.Companion.placeholderRow(placeholder: RowPlaceholder) =
    Text(placeholder.text, color = MaterialTheme.colorScheme.onSurfaceVariant)
