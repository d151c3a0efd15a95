/*
 * Starts the API client held in AppSettings when run.
 */
package app.chat.ui2

import app.model.AppSettings

internal class ServiceStarter {
    suspend fun run() {
        val api = AppSettings.apiClient
        api.start()
    }
}
