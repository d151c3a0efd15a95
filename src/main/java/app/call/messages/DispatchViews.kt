package app.call.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Album
import app.model.Contact

// The plain bodies of the views that DispatchLambda restarts (its kinds name each one).

/** The state of the settings view of DispatchLambda kind 0: its title. */
class SettingsState(@JvmField val title: String)

/** A line of [text] that runs [onClick] when tapped (null: not clickable). */
@Composable
fun DispatchRow(text: String, onClick: (() -> Unit)? = null) {
    val modifier = Modifier.fillMaxWidth()
    Text(text, (if (onClick != null) modifier.clickable(onClick = onClick) else modifier).padding(8.dp))
}

/** A contact's section of a chat (DispatchLambda kind 1, b_2.R): its name opens it, the second line runs [onMore]. */
@Composable
fun contactSection(modifier: Modifier, album: Album, contact: Contact, onOpen: () -> Unit, onMore: () -> Unit) {
    Column(modifier) {
        DispatchRow(contact.localDisplayName, onOpen)
        DispatchRow(album.chatInfo.displayName, onMore)
    }
}
