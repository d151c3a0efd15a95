/*
 * Handles a click on a message: it always clears the pending message state first. Kind 0 hands the
 * message text to shareText, and any other kind writes the text to the clipboard, even when the
 * text is empty.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.model.MessageItem
import app.ui.util.shareText

class ClipboardCopyAction(
    val pending: MutableState<MessageItem?>,
    val sectionItem: MessageItem,
    val clipboard: ClipboardManager,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                pending.value = null
                // Empty text skips sharing, but the pending state has already been cleared.
                if (sectionItem.content.text().length > 0) {
                    val text = sectionItem.content.text()
                    shareText(clipboard, text)
                }
            }
            else -> {
                pending.value = null
                clipboard.setText(AnnotatedString(sectionItem.content.text()))
            }
        }
    }
}
