package app.sync

import app.model.AppSettings
import app.model.GroupInfo
import kotlinx.coroutines.CoroutineScope

// What shows a group whose profile was saved (SendMessageAction, FetchRangeAction): the saved
// info in place of the old one in the chats context, on the main dispatcher.

/** Shows the saved [groupInfo] in the chats context. */
class GroupUpdateAction(private val rhId: Long?, private val groupInfo: GroupInfo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppSettings.chatsContext.updateGroup(rhId, groupInfo)
    }
}

/** Shows the saved [groupInfo] in the chats context of [repository]. */
internal class ItemClearContinuation(private val repository: AppSettings, private val groupInfo: GroupInfo, private val rhId: Long?) {
    operator fun invoke() {
        repository.accountRepository.updateGroup(rhId, groupInfo)
    }
}
