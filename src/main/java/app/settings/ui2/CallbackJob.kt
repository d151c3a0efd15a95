/*
 * Runs the optional callback first, then opens the album's source through RetryScheduler.
 */
package app.settings.ui2

import app.chat.ui2.RetryScheduler
import app.model.Album

internal suspend fun callbackJob(path: (() -> Unit)?, selectedItem: Long?, album: Album) {
    path?.invoke()
    RetryScheduler.openAlbum(null, selectedItem, album.source)
}
