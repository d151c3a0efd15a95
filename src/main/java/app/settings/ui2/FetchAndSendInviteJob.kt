/*
 * Fetches an invite for the user and, if one comes back, opens the chat on the main dispatcher;
 * onDismiss runs afterwards whether or not an invite was found.
 */
package app.settings.ui2

import app.model.AppSettings
import app.model.ConnLinkContact
import app.model.InviteParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun fetchAndSendInvite(user: Long?, nameState: ConnLinkContact, emailState: InviteParams, onDismiss: (() -> Unit)?, onAction: (() -> Unit)?) {
        val res = AppSettings.apiClient.fetchInvite(user, nameState, emailState)
        if (res != null) {
          withContext(Dispatchers.Main) {
            showChat(onAction, res, user)
          }
        }
        onDismiss?.invoke()
      }
