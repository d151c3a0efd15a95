package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.Contact
import app.model.PeerInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The job that DelayedAction2 launches: [fetchItemCoroutine] with its arguments. */
class FetchItemCoroutine(
    private val settings: AppSettings, private val chatId: Long?, private val contact: Contact,
    private val state: MutableState<PeerInfo?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchItemCoroutine(settings, chatId, contact, state)
}
