/*
 * Sends a Calls feature update for the given contact under the album's account through the shared
 * API client, with null as the last argument.
 */
package app.chat.ui

import app.model.ApiClient
import app.model.AppSettings
import app.model.Album
import app.model.ChatFeature
import app.model.Contact
import app.model.setChatFeature

private suspend fun updateCallsFeature(key: Album, callType: Contact) {
    val client: ApiClient = AppSettings.apiClient
    val accountId = key.accountId
    val feature = ChatFeature.Calls
    client.setChatFeature(accountId, callType, feature, null)
}
