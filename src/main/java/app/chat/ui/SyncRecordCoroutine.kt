package app.chat.ui

import app.model.ChatItem2
import records.RecordSync
import app.ui.DialogHost

/**
 * Syncs the record for the request's target, then dismisses the dialog.
 */
class SyncRecordCoroutine(
    val recordId: Long?,
    val request: ChatItem2
) : suspend (X8.B_2) -> Unit {
    /**
     * Dismissal happens only after syncRecord returns. If it throws, the dialog stays open.
     */
    override suspend fun invoke(scope: X8.B_2) {
        val target = request.target
        RecordSync.syncRecord(null, recordId, target)
        DialogHost.current.dismiss()
    }
}
