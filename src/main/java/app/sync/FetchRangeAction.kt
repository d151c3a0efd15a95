/*
 * Fetches a group for the record and range, then hands the result to ItemClearContinuation on the
 * main dispatcher and calls onDone.
 */
package app.sync

import app.model.AppSettings
import app.model.ChatRoomUpdate
import app.model.GroupInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchRangeAction(
    private val repository: AppSettings,
    private val recordId: Long?,
    private val range: GroupInfo,
    private val query: ChatRoomUpdate,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        // A null fetch result returns early, so onDone is never called in that case.
        val result = repository.apiClient.fetchGroup(recordId, range.id, query) ?: return
        withContext(Dispatchers.Main) { ItemClearContinuation(repository, result, recordId)() }
        onDone.invoke()
    }
}
