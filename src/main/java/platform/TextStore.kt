package platform

import androidx.compose.ui.text.AnnotatedString
import text.ModelSource

/** Where a text is kept for pasting (the clipboard), as app.sync.StateUpdateAction reads and writes it. */
interface TextStore

/** The device's clipboard [clipboard] as a [TextStore]: [text] is its plain text. */
class PlatformTextStore(private val clipboard: Clipboard) : TextStore {
    var text: ModelSource?
        get() = clipboard.getText()?.let { ModelSource(it.text) }
        set(value) = clipboard.setText(AnnotatedString(value?.text ?: ""))
}
