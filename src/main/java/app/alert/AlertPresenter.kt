package app.alert

import androidx.compose.runtime.Composable
import app.chat.ui2.ChatListRowContent
import app.model.Album
import app.settings.ui2.openAlbum

/** The chat list's plain chat row, as NavLinkContent's last kind draws it. */
object AlertPresenter {
    /** The row of [chat] (ChatListRowContent), highlighted when [open]; a click opens the chat. */
    @JvmStatic
    @Composable
    fun ChatItem(chat: Album, open: Boolean) =
        ChatListRowContent(chat, open) { app.chat.ui2.RetryScheduler.openAlbum(null, chat.remoteHostId, chat.chatInfo) }
}
