/*
 * Forwards the album id, the request and the delay as they are to the API client's sync.
 */
package app.chat.ui2

import app.model.Album
import app.model.AppSettings
import app.model.sync
import app.model.User2

internal suspend fun scheduleStopJob(params: Album, request: User2, delayMillis: Long) {
  AppSettings.apiClient.sync(params.id, request, delayMillis)
}
