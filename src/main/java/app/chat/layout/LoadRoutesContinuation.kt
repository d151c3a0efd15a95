/*
 * Requests delivery routes for one message text in the album's chat and saves each returned route
 * to the account repository on the main dispatcher. Chat type, id and member come from
 * wallet.chatInfo, and the text is wrapped in a single MessageWithMentions with no mentions.
 */
package app.chat.layout

import app.model.AccountRepository
import app.model.AddressRef
import app.model.Album
import app.model.MessageWithMentions
import app.model.RequestParams
import app.model.fetchRoutes
import app.model.saveRoute
import app.model.settingsRepository
import com.ixvinia.common.platform.core
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadRoutesContinuation(
    wallet: Album,
    message: String,
    account: AccountRepository
) {
    val chatInfo = wallet.chatInfo
    val repository = core.settingsRepository
    val type = chatInfo.chatType()
    val chatId = chatInfo.chatId()
    val member = chatInfo.member()
    val messages = listOf(MessageWithMentions(null, null, AddressRef(message), emptyList()))
    val deliveryParams = RequestParams(type, chatId, member, false, null, messages)
    val response = repository.fetchRoutes(wallet.id, deliveryParams)

    // A null or empty response saves nothing.
    if (!response.isNullOrEmpty()) {
        // Saves run one after another in response order, each switching to Main and back before
        // the next starts.
        response.forEach { route ->
            withContext(Dispatchers.Main) {
                account.saveRoute(wallet.id, route.chatInfo, route.details)
            }
        }
    }
}
