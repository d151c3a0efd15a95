package app.chat.invite

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.surface.drawComposable
import text.LocalizedText
import text.localized

/** What takes the composer's place while a contact waits on an invitation link (ContentRenderer). */
object InviteView {
    @JvmField val title = LocalizedText("invitation_link", "Share this link with your contact")
    @JvmField val copy = LocalizedText("copy", "Copy")

    /** The invitation link [invite] that the contact is to connect through, with a Copy; [rhId] is the chat's remote host. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(rhId: Long?, invite: String, composer: Composer, changed: Int) = drawComposable(composer) {
        val clipboard = LocalClipboardManager.current
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(localized(title), style = MaterialTheme.typography.bodyMedium)
            Text(invite, style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = { clipboard.setText(AnnotatedString(invite)) }) { Text(localized(copy)) }
        }
    }
}
