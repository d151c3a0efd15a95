package app.share

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.common.ItemActions

/** The copy button of a long dialog text (ComposeBlockLambda kind 2): copies [text] and closes the dialog. */
class ClipboardActionLambda(
    private val clipboard: ClipboardManager,
    private val text: String,
    private val actions: ItemActions,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        clipboard.setText(AnnotatedString(text))
        actions.close()
    }
}
