/*
 * Applies the message to the active repository for the session, and does nothing while no
 * repository is active.
 */
package app.chat.ui

import app.model.AccountRepository
import app.model.AppSettings
import app.model.ChatInfo
import app.model.MessageItem
import app.model.applyMessage

class SyncCoroutine3(val session: ChatInfo, val request: MessageItem) {
    suspend fun sync() {
        val repository = AppSettings.activeRepository.value as AccountRepository?
        if (repository != null) {
            repository.applyMessage(session, request)
        }
    }
}
