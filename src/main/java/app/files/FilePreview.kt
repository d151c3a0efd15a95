package app.files

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chat.ui.MessageFile
import app.chat.ui.composeWith
import app.model.MessageItem
import kotlinx.serialization.json.JsonObject

/** The file of a message with a file. */
object FilePreview {
    /**
     * The file ([fileId]) that [message] carries: its name, whose tap runs [onFileAction], whether it
     * is here, and its size; a voice message's player and a video's frame once it is here
     * (app/chat/layout/VoiceMessage.kt, VideoMessage.kt).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(
        fileId: Long, thread: JsonObject?, seen: Boolean, local: Boolean, showSize: Boolean, message: MessageItem, maxLines: Int?,
        compact: Boolean, showSender: Boolean, small: Boolean, onFileAction: () -> Unit, onLinkClick: (Any?) -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeWith(composer) {
        val file = message.attachment?.takeIf { it.fileId == fileId } ?: return@composeWith
        Column(Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) {
            MessageFile(message, onFileAction)
            if (showSize) Text(android.text.format.Formatter.formatShortFileSize(LocalContext.current, file.fileSize), style = MaterialTheme.typography.labelSmall)
            app.chat.layout.MessageVoice(message, file)
            app.chat.layout.MessageVideo(file)
        }
    }
}
