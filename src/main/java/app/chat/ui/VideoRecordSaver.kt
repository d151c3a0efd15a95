/*
 * Saves a record for the album's id with its configured timeout and the label. When the repository
 * returns non-null, it applies the result on Dispatchers.Main through SavedRecordApplier.
 */
package app.chat.ui

import app.model.Album
import app.model.SettingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoRecordSaver(
    private val album: Album,
    private val source: SettingItem,
    private val label: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(block: CoroutineScope) {
        val repository = source.repository
        val timeout = album.config.timeout()
        val savedId = album.id
        // saveRecord runs on the caller's dispatcher, not on Main.
        val result = repository.saveRecord(savedId, timeout, label)
        if (result != null) {
            withContext(Dispatchers.Main, SavedRecordApplier(source, savedId, result))
        }
    }
}
