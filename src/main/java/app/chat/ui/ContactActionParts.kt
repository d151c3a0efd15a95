package app.chat.ui

import app.model.AccountRepository
import app.model.Contact
import app.model.DirectChat
import app.sync.ShowKeyedDialogAction
import app.ui.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/** Puts [contact], as the core answered it, in place of the one that the chats of [rhId] hold (ContactActionHandler's kind 0). */
class PublishFetchedItemAction(
    private val rhId: Long?,
    private val contact: Contact,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AccountRepository.updateChat(rhId, DirectChat(contact))
}

/** Launches [action] (the link's connection that ContactActionHandler hands on) on the app's scope. */
internal fun AppDispatchers.launch(action: ShowKeyedDialogAction): Job = launch { action() }
