package app.chat.connection

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Connection
import app.model.Contact
import app.surface.drawComposable
import text.LocalizedText
import text.localized

/** What takes the composer's place while a contact's connection is not ready yet (ContentRenderer). */
object ConnectionView {
    @JvmField val waiting = LocalizedText("waiting_for_contact", "Waiting for %s to connect…")

    /**
     * The line that tells the user that [contact] has not connected through [connection] yet (its
     * request waits for the other side), so nothing can be sent; [rhId] is the chat's remote host.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(rhId: Long?, contact: Contact, connection: Connection, composer: Composer, changed: Int) = drawComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(localized(waiting).format(contact.profile.displayName), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
