/*
 * Loads the album through the account repository, then posts chatOpenedTask with the same
 * arguments to AppDispatchers.
 */
package app.settings.ui2

import app.model.Album
import app.model.AppSettings
import app.ui.AppDispatchers
import functions.Callback

suspend fun chatOpenTask(request: Album,chatId: Long?,onOpened: Callback) {
    AppSettings.accountRepository.loadAlbum(request)
    AppDispatchers.post { chatOpenedTask(request, chatId, onOpened) }
}
