/*
 * Saves a group under the album's owner id, with the owner's id() value as credential, then runs
 * ItemResetContinuation on the main dispatcher with the saved result.
 */
package app.sync

import app.model.Album
import app.model.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveKeyedEntryAction(
    private val album: Album,
    private val repository: AppSettings,
    private val name: String,
) {
    suspend operator fun invoke() {
        val credential = album.owner.id()
        val ownerId = album.ownerId
        // A null save result ends the action without the reset step.
        val saved = repository.apiClient.saveGroup(ownerId, credential, name) ?: return
        withContext(Dispatchers.Main) { ItemResetContinuation(repository, saved, ownerId)() }
    }
}
