package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.call.messages.MediaCapabilities
import app.chat.ui.ConnectSessionJob
import app.model.Album
import app.model.ChatInfo
import app.model.Contact
import app.model.GroupInfo
import app.server.CallTexts
import kotlinx.coroutines.launch
import text.localized

/**
 * The buttons of a group member's info (app.sync.ChatSettingsContent): [m] and [d0] call the
 * member's contact (a call and a video call in its chat [album]), [F] is one button of the row.
 */
object MemberButtons {
    /** The call button of the contact's chat [album]; [stats] is the chat's state that the info loaded. */
    @JvmStatic
    @Composable
    fun m(modifier: Modifier, album: Album, contact: Contact, stats: MutableState<GroupInfo?>) =
        CallButton(modifier, album, contact, MediaCapabilities.Audio, localized(CallTexts.audioCall))

    /** The video call button of the contact's chat [album]. */
    @JvmStatic
    @Composable
    fun d0(modifier: Modifier, album: Album, contact: Contact, stats: MutableState<GroupInfo?>) =
        CallButton(modifier, album, contact, MediaCapabilities.Video, localized(CallTexts.videoCall))

    @Composable
    private fun CallButton(modifier: Modifier, album: Album, contact: Contact, media: MediaCapabilities, label: String) {
        val scope = rememberCoroutineScope()
        val info = album.chatInfo as? ChatInfo.Direct ?: ChatInfo.Direct(contact)
        F(modifier, null, label, false, true) { scope.launch { ConnectSessionJob(info, album.id, media)() } }
    }

    /** A button of [label] under [icon], greyed and inactive when [disabled]; [showLabel] shows the label. */
    @JvmStatic
    @Composable
    fun F(modifier: Modifier, icon: Painter?, label: String, disabled: Boolean, showLabel: Boolean, onClick: () -> Unit) {
        TextButton(onClick, modifier, enabled = !disabled) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                if (icon != null) Icon(icon, label, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
                if (showLabel) Text(label, fontSize = 12.sp)
            }
        }
    }
}
