package app.sync

import app.model.AppSettings
import app.model.GroupInfo

/**
 * Run on the main dispatcher once a group's alias is saved (SaveKeyedEntryAction): shows [group]
 * as the core answered it in place of its old info in the chats list of [repository].
 */
internal class ItemResetContinuation(
    private val repository: AppSettings,
    private val group: GroupInfo,
    private val rhId: Long?,
) {
    operator fun invoke() {
        repository.repository.updateGroup(rhId, group)
    }
}
