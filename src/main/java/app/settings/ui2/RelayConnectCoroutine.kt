/*
 * Forwards every argument unchanged to connectRelay, with the Boolean in fourth position fixed to
 * false; the reconnect variant passes true instead.
 */
package app.settings.ui2

import app.model.AppSettings
import app.model.ConnLinkContact
import app.model.ConnectionSource

suspend fun RelayConnectCoroutine(
    chatController: AppSettings,
    contactId: Long?,
    onBackLater: ConnLinkContact,
    mainActivity: ConnectionSource,
    notificationRepo: () -> Unit,
    onSyncingDone: () -> Unit
) {
    connectRelay(chatController, contactId, onBackLater, false, mainActivity, notificationRepo, onSyncingDone)
}
