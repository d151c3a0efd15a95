/*
 * Runs as a coroutine block that forwards recordId, contact, chat and retryCount unchanged to
 * AppSettings.api.updateRecord, doing no work of its own.
 */
package app.chat.ui

import app.model.AppSettings
import app.model.ChatFeature
import app.model.Contact
import app.model.updateRecord
import kotlinx.coroutines.CoroutineScope

class UpdateRecordJob(
    val recordId: Long?,
    val contact: Contact,
    val chat: ChatFeature,
    val retryCount: Int?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppSettings.api.updateRecord(recordId, contact, chat, retryCount)
    }
}
