/*
 * Renders one lazy-list row by index: it reads the album there, builds a remembered derived
 * selection check, and draws the row followed by a ChatBubbleBox with a 4% alpha content color,
 * padded 82dp from the start.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ChatBubbleBox
import app.compose.LocalAppColors
import app.compose.contentColor
import app.model.Album
import app.model.AppSettings

internal class ChatListItem(
    private val items: ArrayList<Album>,
    private val keys: ArrayList<Album>,
    private val model: AppSettings
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        val chat = item.chat
        val key = chat.id
        // Keying on the chat id and the keys list rebuilds the derived check when a different chat
        // lands at this index, instead of reusing the previous occupant's state.
        val checkRemember = remember(key, keys) {
            derivedStateOf(IsSelectedCheck(model, keys, index))
        }
        ChatListRow(item, checkRemember)
        val color = LocalAppColors.current.contentColor.copy(alpha = 0.04f)
        ChatBubbleBox(
            Modifier.padding(start = 82.dp),
            color,
            1
        )
    }
}
