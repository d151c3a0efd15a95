package messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ContactItem
import app.model.MessageItem

/** Message rows that app.chat.ui.ComposeLambda2 restarts (kinds 1 and 2). */
object ResourceString {
    /** [contact]'s name over [message]'s text; [highlighted] shows the name in the primary colour. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun showContactMessage(contact: ContactItem, message: MessageItem, highlighted: Boolean, index: Int?) = Column(Modifier.padding(8.dp)) {
        Text(contact.displayName, style = MaterialTheme.typography.labelMedium, color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
        Text(message.text)
    }

    /** [message]'s text; a tap runs [onClick] while [enabled]. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun showMessage(message: MessageItem, enabled: Boolean, index: Int?, onClick: () -> Any?) =
        Text(message.text, Modifier.clickable(enabled) { onClick() }.padding(8.dp))
}
