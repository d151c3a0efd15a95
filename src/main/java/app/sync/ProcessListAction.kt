/*
 * Resets the group for the id and range, then syncs each listed member into the account
 * repository.
 */
package app.sync

import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMember

internal class ProcessListAction(
    private val repository: AppSettings,
    private val id: Long?,
    private val range: GroupInfo,
    private val list: List<GroupMember>,
) {
    suspend operator fun invoke() {
        // Runs before any member sync, even when the list is empty.
        repository.accountRepository.resetGroup(id, range)
        list.forEach { match ->
            repository.accountRepository.syncMember(range, match, id)
        }
    }
}
