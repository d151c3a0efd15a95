/*
 * Hands the selected item and request to the settings' request store.
 */
package app.settings.ui2

import app.model.AppSettings
import app.model.ChatRequest

internal suspend fun clearJob(settings: AppSettings, selectedItem: Long?, request: ChatRequest?) {
    settings.requestStore.submit(selectedItem, request)
}
