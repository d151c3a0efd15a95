/*
 * Loads peer info for the contact into state with the flag set to false, then runs action once
 * that call returns.
 */
package app.chat.ui

import android.support.v4.media.session.loadPeerInfo
import androidx.compose.runtime.MutableState
import app.model.Contact

suspend fun scheduleRetryCoroutine(
    chatId: Long?,
    contact: Contact,
    state: MutableState<Any?>,
    action: () -> Unit
) {
    loadPeerInfo(chatId, contact, state, false)
    action()
}
