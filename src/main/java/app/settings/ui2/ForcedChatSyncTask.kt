package app.settings.ui2

import app.model.AppSettings
import app.model.ChatState
import app.model.ConnLinkContact
import functions.Callback

/**
 * Same as chatSyncTask except syncChat is called with force = true.
 */
suspend fun forcedChatSyncTask(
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
        force = true,
        state = state,
        onSuccess = onSuccess,
        onFailure = onFailure
    )
}
