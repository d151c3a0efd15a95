/*
 * Loads the chat for the group and, when one comes back, stores it, stores its summary in the
 * pending state, and passes it to the handler. With the flag set, it also writes the chat name as
 * text into the holder.
 */
package app.sync

import androidx.compose.runtime.MutableState
import contacts.ContactHolder
import app.model.AppSettings
import model.GroupInfo
import app.player.FileUtils
import selection.SelectionHandler

public suspend fun ItemLoader(
    `$deleteCall`: AppSettings,
    `$itemToDelete`: Long?,
    `$newName`: GroupInfo,
    `$pendingDeletion`: MutableState<Any?>,
    `$onProgressUpdate`: SelectionHandler?,
    `$deleteOnly`: Boolean,
    `$itemState`: ContactHolder,
    `$showSelectionSheet`: MutableState<Any?>,
    `$showDeleteDialog`: MutableState<Boolean>
) {
    `$deleteCall`.api.loadChat(`$itemToDelete`, `$newName`.id)?.let {
        `$showSelectionSheet`.value = it
        `$pendingDeletion`.value = it.summary
        `$onProgressUpdate`?.invoke(it)
        if (`$deleteOnly`) FileUtils.applyText(`$itemState`, it.name.asText(true))
    }
    // This runs after the load whether or not it returned anything, so the dialog flag ends false
    // on both outcomes.
    `$showDeleteDialog`.value = false
}
