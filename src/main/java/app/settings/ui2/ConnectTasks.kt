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

/** A link alert's task: runs [run], the suspend call that its subclass names, when launched. */
abstract class LinkAlertTask(private val run: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
}

/** Runs [RelayConnectCoroutine] (connects with the current profile). */
class RelayConnectCoroutine(
    repository: AppSettings, chatId: Long?, link: ConnLinkContact, plan: ConnectionSource,
    onSuccess: () -> Unit, onFailure: () -> Unit, continuation: Continuation<*>?,
) : LinkAlertTask({ RelayConnectCoroutine(repository, chatId, link, plan, onSuccess, onFailure) })

/** Runs [RelayReconnectCoroutine] (connects with a random incognito profile). */
class RelayReconnectCoroutine(
    repository: AppSettings, chatId: Long?, link: ConnLinkContact, plan: ConnectionSource,
    onSuccess: () -> Unit, onFailure: () -> Unit, continuation: Continuation<*>?,
) : LinkAlertTask({ RelayReconnectCoroutine(repository, chatId, link, plan, onSuccess, onFailure) })

/** Runs [chatSyncTask]. */
class ChatSyncTask(
    repository: AppSettings, chatId: Long?, link: ConnLinkContact, plan: ConnectionSource,
    onSuccess: Callback, onFailure: Callback, continuation: Continuation<*>?,
) : LinkAlertTask({ chatSyncTask(repository, chatId, link, plan, onSuccess, onFailure) })

/** Runs [forcedChatSyncTask]. */
class ForcedChatSyncTask(
    repository: AppSettings, chatId: Long?, link: ConnLinkContact, plan: ConnectionSource,
    onSuccess: Callback, onFailure: Callback, continuation: Continuation<*>?,
) : LinkAlertTask({ forcedChatSyncTask(repository, chatId, link, plan, onSuccess, onFailure) })
