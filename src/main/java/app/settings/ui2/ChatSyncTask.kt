/*
 * Delegates to syncChat with force set to false, passing the repository, chat id, contact options,
 * state and both callbacks through unchanged.
 */
package app.settings.ui2

import app.model.AppSettings
import app.model.ChatState
import app.model.ConnLinkContact
import functions.Callback

suspend fun chatSyncTask(
    repository: AppSettings,
    chatId: Long?,
    options: ConnLinkContact,
    state: ChatState,
    onSuccess: Callback,
    onFailure: Callback
) {
    syncChat(
        repository = repository,
        chatId = chatId,
        request = options,
        force = false,
        state = state,
        onSuccess = onSuccess,
        onFailure = onFailure
    )
}
