package app.settings.ui2

import app.model.ChatOptions
import app.model.ConnLinkContact
import kotlinx.coroutines.coroutineScope

/**
 * Connects through the link [key] (loadChat: the chat that it makes opens), then runs [onDone]
 * (ShowKeyedDialogAction's). [id] is the remote host, null for this device.
 */
suspend fun showKeyedDialog(id: Long?, key: String, onDone: () -> Any?) = coroutineScope {
    loadChat(id, ConnLinkContact(key, null), ChatOptions(), { onDone() }) {}
}
