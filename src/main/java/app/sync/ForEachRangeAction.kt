/*
 * Syncs each given member into the account repository for one range and id, in list order; an
 * empty list does nothing.
 */
package app.sync

import app.model.GroupInfo
import app.model.GroupMember
import com.ixvinia.common.platform.appSettings

internal class ForEachRangeAction(
    private val range: GroupInfo,
    private val id: Long?,
    private val items: List<GroupMember>,
) {
    suspend operator fun invoke() {
        items.forEach { match -> appSettings().accountRepository.syncMember(range, match, id) }
    }
}
