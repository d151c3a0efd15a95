/*
 * Sends an invite wrapping the request to the chat entry's id, or to null when no entry is given.
 * Only if the selected invite still matches this request afterwards does it clear it and reset
 * ClearSelectedInvite's state.
 */
package app.settings.ui2

import app.callui.ClearSelectedInvite
import app.model.AppSettings
import app.model.Album
import app.model.ChatEntry
import app.model.ChatRequest
import app.model.InviteEntry
import app.model.SendOptions
import app.model.sendInvite
import com.ixvinia.common.platform.appSettings

private suspend fun clearSelectedInvite(nis: ChatRequest, cr: ChatEntry?) {
        val ni = InviteEntry(nis)
        val userId = cr?.let { it.id }
        AppSettings.apiClient.sendInvite(Album(userId, ni, emptyList()), SendOptions(true))
        val se = appSettings().selectedInvite
        if (se.value == ni.request.id) {
          appSettings().selectedInvite.value = null
          ClearSelectedInvite.state.reset()
    }
  }
