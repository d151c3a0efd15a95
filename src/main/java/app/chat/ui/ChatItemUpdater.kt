/*
 * Reloads the album by the chat item's entry id and, when it is found, saves a copy with items set
 * to y8.u_2.S under the same account and id. If no album is found, it does nothing.
 */
package app.chat.ui

import app.model.AppSettings
import app.model.Album
import com.ixvinia.common.platform.currentPlatform

private suspend fun clearAlbumItems(chatItem: Album) {
    val repository = AppSettings.accountRepository
    val album = repository.findAlbum(chatItem.entry.id)
    if (album != null) {
        currentPlatform()
        val id = album.entry.id
        val cleared = album.copy(items = y8.u_2.S)
        repository.saveAlbum(album.accountId, id, cleared)
    }
}
