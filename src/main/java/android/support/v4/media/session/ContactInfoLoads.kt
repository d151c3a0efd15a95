package android.support.v4.media.session

import androidx.compose.runtime.MutableState
import app.chat.ui.fetchItemCoroutine
import app.model.AppSettings
import app.model.Contact
import app.model.PeerInfo

// The contact info loads that R8 merged into b_2 (TimedCollectJob and scheduleRetryCoroutine call them).

/**
 * Loads the stats of the connection with [contact] into [state] (null when the core has none) and
 * shows the contact's chat with them, as fetchItemCoroutine does. [flag] is false at every call
 * that the code has and changes nothing here.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
suspend fun loadContactInfo(chatId: Long?, contact: Contact, state: MutableState<*>, flag: Boolean) {
    fetchItemCoroutine(AppSettings.instance, chatId, contact, state as MutableState<PeerInfo?>)
}

/** [loadContactInfo], as the retry after a contact's change names it. */
suspend fun loadPeerInfo(chatId: Long?, contact: Contact, state: MutableState<*>, flag: Boolean) =
    loadContactInfo(chatId, contact, state, flag)
