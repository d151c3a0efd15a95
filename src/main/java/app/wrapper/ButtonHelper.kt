package app.wrapper

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Album

/** The rows of the settings' chat lists (ChatItemRowLambda). */
object ButtonHelper {
    /** A chat's row: its name, in the secondary style for a topic row, with a check while [selected] holds. */
    @Composable
    fun ItemRow(chat: Album, selected: State<Boolean>, isTopicRow: Boolean) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                chat.chatInfo.displayName,
                Modifier.weight(1f),
                style = if (isTopicRow) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodyLarge,
            )
            if (selected.value) Icon(Icons.Filled.Check, contentDescription = null)
        }
    }
}
