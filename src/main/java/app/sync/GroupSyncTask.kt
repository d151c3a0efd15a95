package app.sync

import app.model.AccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The groups' sync as a coroutine: kind 2 reloads the chats' state from the core. */
class GroupSyncTask(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) AccountRepository.refreshState()
    }
}
