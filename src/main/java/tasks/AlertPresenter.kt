package tasks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.chat.ui2.ChatListRow
import app.model.Album
import app.model.AppSettings

/** The chat list's presenter of one listed chat, as its lazy items (LazyColumnItemsLambda, LazyItemLambda) call it. */
object AlertPresenter {
    /**
     * Draws [item]'s row of the chat list (ChatListRow); [cache], [showScrollBar], [reverse] and
     * [enabled] are the list's, which the row doesn't change.
     */
    @Composable
    fun presentItem(item: Album, cache: AppSettings, showScrollBar: Boolean, reverse: Boolean, enabled: Boolean) {
        ChatListRow(item, remember { mutableStateOf(false) })
    }
}
