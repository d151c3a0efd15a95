package app.chat.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.call.messages.MediaCapabilities
import app.model.Album
import app.model.ChatInfo
import app.server.CallTexts
import kotlinx.coroutines.launch
import text.localized

/**
 * The call buttons of a contact's chat (in its top bar): a call and a video call, each started by
 * ConnectSessionJob. Other chats have none.
 */
@Composable
fun CallButtons(album: Album) {
    val info = album.chatInfo
    if (info !is ChatInfo.Direct) return
    val scope = rememberCoroutineScope()
    TextButton(onClick = { scope.launch { ConnectSessionJob(info, album.id, MediaCapabilities.Audio)() } }) {
        Text(localized(CallTexts.audioCall))
    }
    TextButton(onClick = { scope.launch { ConnectSessionJob(info, album.id, MediaCapabilities.Video)() } }) {
        Text(localized(CallTexts.videoCall))
    }
}
