package modal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AccountRepository

/** A chat's modal body (ModalCloseableContent kind 2 puts it in a Container): the chat's name, or nothing when [chatId] is no listed chat. */
class ChatModalContent(@JvmField val kind: Int, @JvmField val chatId: Long?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composables.drawWith(composer) { ChatModalBody(chatId, null) }
}

/** The name of the chat [chatId] in a modal, with a Close button when [close] is given. */
@Composable
fun ChatModalBody(chatId: Long?, close: (() -> Any?)?) {
    val chat = AccountRepository.chats.value.firstOrNull { it.id == chatId }
    Column(Modifier.padding(16.dp)) {
        if (chat != null) Text(chat.chatInfo.displayName, style = MaterialTheme.typography.titleMedium)
        if (close != null) TextButton({ close() }) { Text("Close") }
    }
}
