/*
 * Loads peer info for a contact through the settings' API client and publishes it into state. Only
 * when something was loaded does it run ChatLoadCoroutine.load on the main dispatcher.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.Contact
import app.model.PeerInfo
import app.model.fetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchItemCoroutine(
    settings: AppSettings,
    chatId: Long?,
    contact: Contact,
    state: MutableState<PeerInfo?>
) {
    val loaded = settings.apiClient.fetch(chatId, contact.id)
    // State is written even when the result is null, which clears any earlier value before the
    // load step is skipped.
    state.value = loaded
    if (loaded != null) {
        withContext(Dispatchers.Main) {
            ChatLoadCoroutine.load(settings, chatId, contact, loaded)
        }
    }
}
