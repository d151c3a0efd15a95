/*
 * Stores the request in the shared request store, then applies it.
 */
package app.settings.ui2

import app.model.AppSettings
import app.model.ChatRequest

internal suspend fun releaseJob(selectedItem: Long?, request: ChatRequest) {
    AppSettings.requestStore.submit(selectedItem, request)
    applyRequest(request)
}
