package app.settings.ui2

import app.model.AppSettings
import app.model.ConnLinkContact
import app.model.ConnectionSource
import functions.Callback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The connect calls of the link alerts (LaunchAction) as tasks to launch: each runs its suspend
// function with the alert's arguments. [continuation] is the caller's, unused.

/** [connectRelay], as the chat sync tasks name it: [force] connects with a random incognito profile. */
suspend fun syncChat(
    repository: AppSettings,
    chatId: Long?,
    request: ConnLinkContact,
    force: Boolean,
    state: ConnectionSource,
    onSuccess: Callback,
    onFailure: Callback,
) = connectRelay(repository, chatId, request, force, state, { onSuccess() }, { onFailure() })

/** Runs [RelayConnectCoroutine] (connects with the current profile). */
class RelayConnectCoroutine(
    private val repository: AppSettings,
    private val chatId: Long?,
    private val link: ConnLinkContact,
    private val plan: ConnectionSource,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RelayConnectCoroutine(repository, chatId, link, plan, onSuccess, onFailure)
}

/** Runs [RelayReconnectCoroutine] (connects with a random incognito profile). */
class RelayReconnectCoroutine(
    private val repository: AppSettings,
    private val chatId: Long?,
    private val link: ConnLinkContact,
    private val plan: ConnectionSource,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RelayReconnectCoroutine(repository, chatId, link, plan, onSuccess, onFailure)
}

/** Runs [chatSyncTask]. */
class ChatSyncTask(
    private val repository: AppSettings,
    private val chatId: Long?,
    private val link: ConnLinkContact,
    private val plan: ConnectionSource,
    private val onSuccess: Callback,
    private val onFailure: Callback,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = chatSyncTask(repository, chatId, link, plan, onSuccess, onFailure)
}

/** Runs [forcedChatSyncTask]. */
class ForcedChatSyncTask(
    private val repository: AppSettings,
    private val chatId: Long?,
    private val link: ConnLinkContact,
    private val plan: ConnectionSource,
    private val onSuccess: Callback,
    private val onFailure: Callback,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = forcedChatSyncTask(repository, chatId, link, plan, onSuccess, onFailure)
}
