/*
 * Refreshes a chat request. It raises the busy indicator and fetches the request by id, and when a
 * result comes back it stores and applies it on the main thread before calling cacheExpired.
 */
package app.settings.ui2

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.ChatRequest
import app.model.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadingJob(
    selectedItem: Long?,
    sender: ChatRequest,
    cacheExpired: () -> Unit,
    editNumberDialog: MutableState<Boolean>
) {
    try {
        SettingsRepository.getInstance().busyIndicator.update(true)
        val updated: ChatRequest? = AppSettings.repository.fetchRequest(sender.id, selectedItem, true)
        if (updated != null) {
            withContext(Dispatchers.Main) {
                releaseJob(selectedItem, updated)
            }
            cacheExpired()
        }
    } finally {
        // Runs even when the fetch throws or returns null, so the dialog flag is always cleared.
        editNumberDialog.value = false
    }
}
