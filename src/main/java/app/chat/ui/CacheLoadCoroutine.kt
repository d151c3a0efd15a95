/*
 * Suspends while the settings' repository looks up the given contact by an id that may be null.
 */
package app.chat.ui

import app.model.AppSettings
import app.model.Contact

class CacheLoadCoroutine(
    val settings: AppSettings,
    val id: Long?,
    val lookup: Contact
) {
    suspend fun load() {
        settings.repository.lookupContact(id, lookup)
    }
}
