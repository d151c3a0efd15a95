package app.settings.ui2

import app.model.AppSettings
import app.model.ChatOptions
import app.model.ConnLinkContact
import app.model.ConnectionSource
import kotlinx.coroutines.coroutineScope

/**
 * Connects through [link] (the flag: with a random incognito profile), as RelayConnectCoroutine and
 * RelayReconnectCoroutine call it, by the chat load ([loadChat]): when the core answers the chat, it
 * opens it on the main dispatcher and runs [onConnected]. [onDone] runs in both cases, last. The
 * engine connects at once, so the [plan] the link was checked with chooses nothing more here.
 */
suspend fun connectRelay(
    chatController: AppSettings,
    rhId: Long?,
    link: ConnLinkContact,
    incognito: Boolean,
    plan: ConnectionSource,
    onConnected: () -> Unit,
    onDone: () -> Unit,
) {
    coroutineScope { loadChat(rhId, link, ChatOptions(incognito), onDone, onConnected) }
}
