/*
 * Coroutine body that reads AppSettings.accountRepository when it runs, not when it is built, and
 * passes its three captured values to refresh.
 */
package app.chat.ui

import app.model.AppSettings
import app.model.Contact
import app.model.PeerInfo
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine2(
    private val response: Long?,
    private val state: Contact,
    private val handler: PeerInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val downloadClient = AppSettings.accountRepository
        downloadClient.refresh(response, state, handler)
    }
}
