/*
 * Syncs one contact to the repository under the album's id, then applies flags to the given states
 * with a final false argument, then notifies settings about the contact with a NoOpListener.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import app.model.AccountRepository
import app.model.Album
import app.model.AppSettings
import app.model.Contact
import app.model.NoOpListener

class SyncJob(
    private val repo: AccountRepository,
    private val linkData: Album,
    private val contact: Contact,
    private val settings: AppSettings,
    private val state: MutableState<Any?>,
    private val isDirty: Boolean,
    private val linkState: MutableState<Any?>,
    private val linkStore: MutableState<Any?>,
    private val textStyle: TextStyle,
    private val titleState: MutableState<Any?>,
    private val bodyState: MutableState<Any?>,
    private val formState: MutableState<Any?>,
    private val selectedIds: Set<Any?>
) {
    suspend fun run() {
        repo.sync(linkData.id, contact)
        // Runs only after sync returns, as each call here completes before the next starts.
        applyFlags(state, isDirty, linkState, linkStore, textStyle, settings, titleState, bodyState, formState, selectedIds, false)
        settings.notify(contact, NoOpListener(0))
    }
}
