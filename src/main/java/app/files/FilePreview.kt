package app.files

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.composeWith
import app.model.MessageItem
import kotlinx.serialization.json.JsonObject

/** The file of a message with a file. */
object FilePreview {
    /**
     * The file ([fileId]) that [message] carries: its name and size; a tap runs [onFileAction].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(
        fileId: Long, thread: JsonObject?, seen: Boolean, local: Boolean, showSize: Boolean, message: MessageItem, maxLines: Int?,
        compact: Boolean, showSender: Boolean, small: Boolean, onFileAction: () -> Unit, onLinkClick: (Any?) -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeWith(composer) {
        val file = message.attachment?.takeIf { it.fileId == fileId } ?: return@composeWith
        Column(Modifier.clickable { onFileAction() }.padding(horizontal = 12.dp, vertical = 6.dp)) {
            Text("\uD83D\uDCCE ${file.fileName}", style = MaterialTheme.typography.bodyLarge, maxLines = maxLines ?: 1)
            if (showSize) Text(android.text.format.Formatter.formatShortFileSize(null, file.fileSize), style = MaterialTheme.typography.labelSmall)
        }
    }
}
