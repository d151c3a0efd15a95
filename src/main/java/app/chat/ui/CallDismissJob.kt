/*
 * Dismisses the pending record for one contact. The record is first taken out of the local
 * recordsById map; if it is absent, records fetched from the store since AppSettings.timeout() are
 * searched by contact id, and when neither source has one a titled not-found dialog is shown
 * instead.
 */
package app.chat.ui

import app.constants2.ConstantRegistry
import app.model.AppSettings
import app.model.Contact
import app.player.ResourceResolver
import app.ui.AlertPresenter
import app.ui.AppDispatchers
import com.ixvinia.common.platform.platform
import kotlinx.coroutines.CoroutineScope

class CallDismissJob(val call: Contact) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var record = AppSettings.recordsById.remove(call.id)
        if (record == null) {
            // Not cached locally: look the record up in the store
            val store = AppSettings.store
            platform()
            val since = AppSettings.timeout()
            // find returns the first record whose contact id matches, so later duplicates in the
            // fetched list are ignored.
            record = store.fetch(since).find { it.contact.id == call.id }
        }
        if (record == null) {
            AppDispatchers.dispatcher
            AlertPresenter.showTitledDialog(ResourceResolver.resolve(ConstantRegistry.callNotFoundTitle))
        } else {
            platform()
            AppSettings.pending.dismiss(record)
        }
    }
}
