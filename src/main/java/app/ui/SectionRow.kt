package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The look of a settings row: its [icon] (none when null) and the [tint] of icon and text. */
class ThemeDefaults(@JvmField val icon: ImageVector?, val tint: Color = Color.Unspecified)

/** A settings row: [title] with [detail] under it, in [style]; bold while [selected]; click and long click run their actions. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SectionRow(onClick: () -> Unit, style: ThemeDefaults, onLongClick: () -> Unit, title: String, detail: String, selected: Boolean) {
    Row(Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(vertical = 12.dp)) {
        style.icon?.let { Icon(it, null, tint = style.tint, modifier = Modifier.padding(end = 16.dp)) }
        Column {
            Text(title, color = if (selected) MaterialTheme.colorScheme.primary else style.tint)
            if (detail.isNotEmpty()) Text(detail, style = MaterialTheme.typography.bodySmall)
        }
    }
}
