/*
 * Schedules the album through RetryScheduler with a null delay, keeping only its payload's media.
 */
package app.chat.ui2

import app.model.Album
import app.model.AlbumPayload

internal suspend fun pollCoroutine(params: Album) {
  RetryScheduler.schedule(
    delay = null, id = params.id, payload = AlbumPayload(media = (params.payload as AlbumPayload).media),
  )
}
