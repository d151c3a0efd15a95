package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ClipboardManager
import app.chat.ui.ChatStrings
import app.chat.ui.composeWith
import app.player.FileUtils
import text.localized

/** A text dialog's header: a Copy that puts [text] on [clipboard] (a modal's data, its close, composer, changed). */
class ContentBuilder(val clipboard: ClipboardManager, val text: String) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(data: Any?, close: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        TextButton(onClick = { FileUtils.applyText(clipboard, text) }) { Text(localized(ChatStrings.copy)) }
    }
}
