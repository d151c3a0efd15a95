package app.settings.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Rows of the settings' lists. */
object ItemRow {
    /** content(changed, composer): the row of a closeable modal, its close button (SettingsModals.closeableView). */
    @JvmStatic
    fun content(changed: Int, composer: androidx.compose.runtime.Composer) = SettingsModals.closeableView(changed, composer)

    /** A row showing [text] that runs [onClick] when tapped. */
    @JvmStatic
    @Composable
    fun ActionRow(text: String, onClick: () -> Unit) {
        Text(
            text,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 15.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.primary,
        )
    }

    /** A row showing [text], with a check mark at its end when [selected]. */
    @JvmStatic
    @Composable
    fun TextRow(text: String, selected: Boolean) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, modifier = Modifier.weight(1f))
            if (selected) Icon(Icons.Filled.Check, contentDescription = null)
        }
    }
}
