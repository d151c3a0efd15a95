package app.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ChatRequest

/** A pending connection's row of the chat list (NavLinkContent kind 0): its one-time link, which nobody has used yet. */
@Composable
fun ContactRequestItem(request: ChatRequest) {
    Text(
        request.connLinkInv.orEmpty(),
        Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        maxLines = 1,
    )
}
