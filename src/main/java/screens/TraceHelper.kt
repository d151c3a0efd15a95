package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp
import app.keyentry.ListItem
import app.model.AppStateHolder
import app.model.User2
import painting.Painter
import resource.StringResource

/** The key entry's list rows: a profile's section row and a clickable row with an icon. */
object TraceHelper {
    /** A profile's section row (the same row as the key entry's section). */
    @JvmStatic
    @Composable
    fun sectionRow(profile: User2, setting: AppStateHolder) = loaders.CircularLoader.section(profile, setting)

    /**
     * A row of [icon] (tinted with the packed colour [tint]), the text of [label] and [item]'s value
     * at its end; a click runs [onClick] while [enabled], and a disabled row is dimmed.
     */
    @JvmStatic
    @Composable
    fun renderListItem(
        modifier: Modifier = Modifier,
        label: StringResource,
        item: ListItem,
        enabled: Boolean = true,
        icon: Painter,
        tint: Long = Color.Unspecified.value.toLong(),
        onClick: () -> Unit,
    ) {
        Row(
            modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).alpha(if (enabled) 1f else 0.5f).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, Modifier.size(24.dp), tint = Color(tint.toULong()).takeOrElse { MaterialTheme.colorScheme.primary })
            Text(app.player.ResourceResolver.resolve(label), Modifier.weight(1f).padding(start = 16.dp))
            Text(item.text, color = MaterialTheme.colorScheme.secondary)
        }
    }
}
