/*
 * Forwards to connectRelay exactly like the connect variant, except that the fourth argument is
 * true; no other work happens before or after the call.
 */
package app.settings.ui2

import app.model.AppSettings
import app.model.ConnLinkContact
import app.model.ConnectionSource

suspend fun RelayReconnectCoroutine(
    chatController: AppSettings,
    contactId: Long?,
    onBackLater: ConnLinkContact,
    mainActivity: ConnectionSource,
    notificationRepo: () -> Unit,
    onSyncingDone: () -> Unit
) {
    connectRelay(chatController, contactId, onBackLater, true, mainActivity, notificationRepo, onSyncingDone)
}
