/*
 * Only when settings still find the contact by id, runs the optional callback, then opens that
 * contact through RetryScheduler.
 */
package app.settings.ui2

import app.chat.ui2.RetryScheduler
import app.model.AppSettings
import app.model.Contact

internal suspend fun limitJob(settings: AppSettings, contact: Contact, cacheExpired: (() -> Unit)?, selectedItem: Long?) {
    if (settings.findContact(contact.id) != null) {
        cacheExpired?.invoke()
        RetryScheduler.openContact(selectedItem, contact.id)
    }
}
